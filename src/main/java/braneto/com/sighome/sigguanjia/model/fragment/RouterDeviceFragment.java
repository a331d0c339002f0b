/*
 * Shows the router bound to a room, its live state and the devices connected to it, and keeps them
 * refreshed while the screen is visible. onAttach takes the room from the hosting DeviceActivity;
 * onCreateView inflates the view once, starts the timeout timer and builds the presenters, and
 * loadGateWayDetails asks for the room's gateway details. A details reply of device type 8 or 6
 * becomes currentRouter and is published to BaseApplication; if it is online, refreshRouter checks
 * for firmware and starts the state timer. Each good state reply calls refreshRouterView, which
 * queries terminals and gateway devices into terminalList and gateWayDevices, the two lists the
 * adapter shares. Lifecycle callbacks and RouterReceiver stop and restart the timers and read the
 * shared flags.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.CheckRouterUpdateView;
import braneto.com.sighome.sigguanjia.callback2.DeleteOutlineDeviceListener;
import braneto.com.sighome.sigguanjia.callback2.DeviceDetailsListener;
import braneto.com.sighome.sigguanjia.callback2.GateWayDeviceView;
import braneto.com.sighome.sigguanjia.callback2.QueryRouterDeviceView;
import braneto.com.sighome.sigguanjia.callback2.RouterStateView;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.PeriodicTask;
import braneto.com.sighome.sigguanjia.databinding.FragmentRouterBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CheckRouterUpdateRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeleteOutlineDeviceRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeviceDetailsRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GateWayDeviceRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryRouterDeviceRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.RouterStateRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CheckRouterUpdateResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DeleteOutlineDeviceResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DeviceDetailsResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GateWayDeviceResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRouterDeviceResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.RouterStateResult;
import braneto.com.sighome.sigguanjia.update.LocationReporter;
import braneto.com.sighome.sigguanjia.model.adapter.SwipeDeviceListAdapter;
import braneto.com.sighome.sigguanjia.model.item.AppDetail;
import braneto.com.sighome.sigguanjia.model.item.DeviceDetail;
import braneto.com.sighome.sigguanjia.model.item.DeviceInfo;
import braneto.com.sighome.sigguanjia.model.item.FileSize;
import braneto.com.sighome.sigguanjia.model.router.BindNowActivity;
import braneto.com.sighome.sigguanjia.model.router.ConnectNowActivity;
import braneto.com.sighome.sigguanjia.model.router.DeviceActivity;
import braneto.com.sighome.sigguanjia.model.router.RouterStateActivity;
import braneto.com.sighome.sigguanjia.model.router.RouterUpdateActivity;
import braneto.com.sighome.sigguanjia.model.router.UpdateActivity;
import braneto.com.sighome.sigguanjia.presenter.CheckRouterUpdatePresenter;
import braneto.com.sighome.sigguanjia.presenter.DeleteOutlineDevicePresenter;
import braneto.com.sighome.sigguanjia.presenter.DeviceDetailsPresenter;
import braneto.com.sighome.sigguanjia.presenter.GateWayDeviceCallback;
import braneto.com.sighome.sigguanjia.presenter.QueryRouterDeviceCallback;
import braneto.com.sighome.sigguanjia.presenter.RouterStateCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.CheckRouterUpdatePresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.DeleteOutlineDevicePresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.DeviceDetailsPresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.GateWayDevicePresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.QueryRouterDevicePresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.RouterStatePresenterImpl;
import braneto.com.sighome.sigguanjia.utils.ActivityNavigator;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;
import braneto.com.sighome.sigguanjia.utils.RouterCheckManager;

/**
 * Implements the view and listener interfaces so each presenter built in bindListeners and
 * onCreateView calls back into the matching onSuccess overload or failure method here.
 */
public class RouterDeviceFragment extends Fragment implements View.OnClickListener,GateWayDeviceView,
        QueryRouterDeviceView, RouterStateView,
        CheckRouterUpdateView, DeleteOutlineDeviceListener, DeviceDetailsListener {
    FragmentRouterBinding binding;
    Context context;

    /**
     * Cached from the first list child the first time computeScrollOffset finds it still zero; it
     * is never reset afterwards.
     */
    int halfItemHeight = 0;

    private DeviceDetailsPresenter gateWayDetailsApi;
    private RouterStateCallback routerStateApi;
    private DeleteOutlineDevicePresenter deleteApi;
    private QueryRouterDeviceCallback queryDeviceApi;
    private CheckRouterUpdatePresenter checkUpdateApi;
    private GateWayDeviceCallback deviceApi;
    /**
     * Built in onCreateView with a 15000 interval and stopped once gateway details show an online
     * router, no gateway id, or no saved router, and also by stopTimers.
     */
    private PeriodicTask timeoutTimer;
    /**
     * Left package-private so RouterReceiver can stop it; stays null until the first
     * refreshRouter, which is why every use checks for null.
     */
    PeriodicTask stateTimer;

    private QueryRoomListResult.ApartmentListBean room;
    private AppDetail updateInfo;
    /**
     * One request object is reused; requestGateWayDevice overwrites its device id with the current
     * router's name before each call.
     */
    private GateWayDeviceRequest gateWayRequest=new GateWayDeviceRequest();

    SwipeDeviceListAdapter adapter;

    private String tag = "RouterDeviceActivity";
    /**
     * The same list instance is handed to the adapter, so clearing or refilling it changes what
     * the list shows on the next refreshAdapter; showNoRouter and the terminal reply lock on it
     * while rewriting it.
     */
    List<DeviceInfo> terminalList = new ArrayList<>();
    /**
     * Null until saveRouterInfo sees a type 8 or 6 device; requestGateWayDevice,
     * checkRouterUpdate, requestRouterState, queryRouterDevices, deleteTerminal and
     * refreshRouterView dereference it, so they must only run after it is set.
     */
    public DeviceDetail currentRouter = null;
    private float uptime = 0;

    int scrollOffset;
    int pendingCount = 0;
    int pendingIndex = 0;
    int retryCount = 0;
    int lastState = 0;
    /**
     * Set by the btn_version click and cleared only when the first device in an update reply is
     * online; otherwise it stays set for the next reply.
     */
    private boolean pendingUpdateCheck = false; //等待查询路由升级返回时显示对话框
    /**
     * Set by RouterReceiver on a release broadcast and consumed in markResumed, which then resets
     * the router view and clears it again.
     */
    boolean releaseRequested = false;
    /**
     * Set by onFail and cleared by any details reply; while set, tapping the router name without a
     * router opens no bind screen.
     */
    private boolean deviceQueryFailed = false; //查询路由器失败后不再绑定

    private boolean paused=false;
    List<DevicesListResult.DevicesBean> gateWayDevices=new ArrayList<>();
    private DeviceDetailsResult deviceDetails;

    /**
     * Registered in onCreateView and unregistered in onDestroyView with the same instance.
     */
    private BroadcastReceiver modeReceiver=new RouterReceiver(this);

    /**
     * Converts with the current display density and truncates, e.g. 10dp at density 1.5 gives 15.0
     * and so 15px, while 3dp gives 4.5 and so 4px.
     */
    int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
    /**
     * The reply arrives in onSuccess(GateWayDeviceResult), which refills gateWayDevices.
     */
    private void requestGateWayDevice() {
        gateWayRequest.setDeviceid(currentRouter.getName());
        deviceApi.onResult(gateWayRequest);
    }
    /**
     * Needs binding already set, so it runs inside the one-time block of onCreateView; deviceApi
     * is built separately after it.
     */
    private void bindListeners() {
        gateWayDetailsApi = new DeviceDetailsPresenterImpl(this);
        routerStateApi = new RouterStatePresenterImpl(this);
        deleteApi = new DeleteOutlineDevicePresenterImpl(this);
        queryDeviceApi = new QueryRouterDevicePresenter(this);
        checkUpdateApi = new CheckRouterUpdatePresenterImpl(this);

        binding.listView.setOnItemClickListener(new DeviceItemClickListener(this));
        binding.listView.setOnScrollListener(new ListScrollListener(this));

        binding.routerName.setOnClickListener(this);
        binding.btnVersion.setOnClickListener(this);
        binding.tvBind.setOnClickListener(this);
    }
    /**
     * Replaces any earlier task object without stopping it; it is called once per cached view from
     * onCreateView.
     */
    private void startTimeoutTimer() {
        timeoutTimer = new ReloadTask(this);
        timeoutTimer.setInterval(15000);
        timeoutTimer.startImmediately();
    }

    /**
     * Either timer may not exist yet, since stateTimer is only made by refreshRouter, so both are
     * null-checked.
     */
    private void stopTimers() {
        if (timeoutTimer != null) {
            timeoutTimer.stop();
        }

        if (stateTimer != null) {
            stateTimer.stop();
        }
    }

    /**
     * With no gateway id the loading dialog is dismissed and the timeout timer stopped before
     * showing the unbound state; otherwise the details request is answered in
     * onSuccess(DeviceDetailsResult) or onFail.
     */
    final void loadGateWayDetails() {//请求网关详情
        if(TextUtils.isEmpty(room.getGateWayDeviceId())){
            DialogManager.getInstance().dismiss();
            if (timeoutTimer != null) {
                timeoutTimer.stop();
            }
            showNoRouter();
        }else{
            DeviceDetailsRequest request = new DeviceDetailsRequest();
            request.setDeviceid(room.getGateWayDeviceId());
            gateWayDetailsApi.requestDeviceDetails(request);
        }
    }

    /**
     * Resets the header to the unbound text and hides speed and loading; the terminal list is
     * emptied under its lock and, if an adapter exists, pushed to it so the rows disappear.
     */
    private void showNoRouter() {
        binding.btnVersion.setVisibility(View.GONE);
        binding.routerName.setText(R.string.str_no_bind_router);
        binding.tvSpeed.setText("");
        binding.tvSpeedUnit.setText("");
        binding.ivLoding.setVisibility(View.GONE);
        synchronized (terminalList) {
            if (terminalList != null) {
                terminalList.clear();
            }

            if (adapter != null) {
                adapter.setDeviceInfos(terminalList);
            }
        }
    }

    /**
     * On API 23 and later, if either location permission is missing both are requested with
     * request code 0 and locating is not started here; with both granted, or on older APIs,
     * LocationReporter starts at once.
     */
    private void requestLocation() {//请求位置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用动态权限
            int hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
            int hasPermission2 = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (hasPermission != PackageManager.PERMISSION_GRANTED || hasPermission2 != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
            } else {
                LocationReporter.getInstance(context).startLocating();
            }
        } else {
            LocationReporter.getInstance(context).startLocating();
        }
    }

    /**
     * Puts the screen into its loading state: the empty list is pushed to the adapter, the spinner
     * shown and the bind label and list hidden.
     */
    private void clearTerminalList() {
        if (terminalList != null) {
            terminalList.clear();
            refreshAdapter();
            binding.ivLoding.setVisibility(View.VISIBLE);
            binding.tvBind.setVisibility(View.GONE);
            binding.listView.setVisibility(View.GONE);
        }
    }

    /**
     * The first call builds the adapter on the very same terminalList and gateWayDevices instances
     * and installs the swipe menu and its click handler; later calls only hand terminalList back
     * to it. Any exception is printed and swallowed, so a failure leaves the previous rows on
     * screen.
     */
    private void refreshAdapter() {
            try {
                if (adapter == null) {
                    adapter = new SwipeDeviceListAdapter(context, R.layout.item_new_device, terminalList,gateWayDevices);
                    binding.listView.setAdapter(adapter);

                    MenuCreator creator = new MenuCreator(this);
                    binding.listView.setMenuCreator(creator);
                    binding.listView.setOnMenuItemClickListener(new MenuItemClickListener(this));
                } else {
                    adapter.setDeviceInfos(terminalList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

    }

    /**
     * The reply is handled by onSuccess(CheckRouterUpdateResult); pendingUpdateCheck decides there
     * whether a screen opens or only the button changes.
     */
    private void checkRouterUpdate() {

        CheckRouterUpdateRequest request1 = new CheckRouterUpdateRequest();
        request1.setDeviceid(currentRouter.getName());
        request1.setSourceid(ByteUtils.getSourceId(context));

        checkUpdateApi.requestCheckRouterUpdate(request1);
    }

    /**
     * Polls with an 8000 interval; refreshRouter reuses this object instead of creating a new one
     * when it already exists.
     */
    private void startStateTimer() {
        stateTimer = new FetchTask(this);
        stateTimer.setInterval(8000);
        stateTimer.startImmediately();
    }

    /**
     * The reply is handled by onSuccess(RouterStateResult).
     */
    final void requestRouterState() {//查询路由器状态
        RouterStateRequest request = new RouterStateRequest();
        request.setSourceid(ByteUtils.getSourceId(context));
        request.setDeviceid(currentRouter.getName());
        routerStateApi.onResult(request);
    }
    /**
     * Only device types "8" and "6" create a router; for any other type currentRouter keeps
     * whatever it held before, which onSuccess(DeviceDetailsResult) then reads. Fields are stored
     * crosswise: name holds the device id, serial holds the MAC and mac holds the device name,
     * which later state replies overwrite with the SSID. An online value of "1" marks the router
     * visible.
     */
    private void saveRouterInfo(){
        if(!TextUtils.isEmpty(deviceDetails.getDevice().getDevicetype())&&(deviceDetails.getDevice().getDevicetype().equals("8")||deviceDetails.getDevice().getDevicetype().equals("6"))) {
            currentRouter = new DeviceDetail();
            currentRouter.setName(deviceDetails.getDevice().getDeviceid());
            currentRouter.setSerial(deviceDetails.getDevice().getMac());
            currentRouter.setMac(deviceDetails.getDevice().getName());
            currentRouter.setVisible(deviceDetails.getDevice().getOnline().equals("1"));//是否在线
            currentRouter.setModel(deviceDetails.getDevice().getVersion());//版本
            BaseApplication.getInstance().setRouterId(currentRouter.getName());
            BaseApplication.getInstance().setRouterMac(currentRouter.getSerial());
            BaseApplication.getInstance().setRouterOnline(currentRouter.isOnline());
            BaseApplication.getInstance().setRouter(currentRouter);
        }
    }

    /**
     * Logs a start timestamp; the reply is handled by onSuccess(QueryRouterDeviceResult), which
     * rebuilds terminalList.
     */
    final void queryRouterDevices() {
        QueryRouterDeviceRequest request = new QueryRouterDeviceRequest();
        request.setDeviceid(currentRouter.getName());
        queryDeviceApi.onResult(request);
        Log.e("timetag","start"+ new Date().getTime());
    }

    /**
     * Only the state timer is stopped; the timeout timer keeps its current state.
     */
    private void markPaused() {
        paused = true;

        if (stateTimer != null) {
            stateTimer.stop();
        }
    }
    /**
     * When the application holds no router device id, the connection check is refreshed and, after
     * a release broadcast, the details are reloaded and the screen reset. With a router id and a
     * known router, terminals are queried if it is visible, firmware is checked, and an existing
     * state timer restarts only for a visible router.
     */
    private void markResumed() {
        paused = false;

        if (TextUtils.isEmpty(BaseApplication.getInstance().getRouterDeviceId())) {
            RouterCheckManager.getInstance().refresh();

            if (releaseRequested) {
                loadGateWayDetails();

                // showNoRouter hides the spinner and clearTerminalList shows it again, so the
                // screen ends in the loading state with the list hidden.
                showNoRouter();
                clearTerminalList();
                currentRouter = null;
                releaseRequested = false;
            }
        } else {
            if (currentRouter != null) {
                if (currentRouter.isVisible()) {
                    queryRouterDevices();
                }

                checkRouterUpdate();

                if (stateTimer != null) {
                    if (currentRouter.isVisible()) {
                        stateTimer.startImmediately();
                    }
                }
            }
        }
    }
    /**
     * Returns the pixel distance from the list top to row pendingIndex, assuming all rows share
     * the first child's height. For example, a first child with top -30 and height 100 and
     * pendingIndex 2 gives 30 + 200 = 230; with no child or no list it returns 0. The parameter
     * and local hide the fields of the same names.
     */
    public int computeScrollOffset(int pendingIndex) {
        int scrollOffset = 0;

        if (binding.listView != null) {
            View view = binding.listView.getChildAt(0);
            if (view != null) {
                if (halfItemHeight == 0) {
                    halfItemHeight = view.getHeight() / 2;
                }

                scrollOffset = -view.getTop() + pendingIndex * view.getHeight();
            }
        }

        return scrollOffset;
    }

    /**
     * Runs the firmware check and then either creates the state timer or resets its interval to
     * 8000 and starts it again.
     */
    public void refreshRouter() {
        checkRouterUpdate();

        if (stateTimer == null) {
            startStateTimer();
        } else {
            stateTimer.setInterval(8000);
            stateTimer.startImmediately();
        }
    }


    @Override
    public void onFailure10(String error) {

    }

    /**
     * Shared error handling first; an empty device list hides the version button. Only the first
     * device is read and only when its online value is not "0"; its fields are copied into
     * AppDetail with the router's current model as the old version.
     */
    @Override
    public void onSuccess(CheckRouterUpdateResult response) {
        DialogManager.getInstance().dismiss();
        if (!response.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(response.getErrcode(), response.getErrmsg() != null?response.getErrmsg():getString(R.string.str_net_exception), true, context);
        } else {
            List<CheckRouterUpdateResult.DevicesBean> devices = response.getDevices();
            if (devices.size() == 0) {
                binding.btnVersion.setVisibility(View.GONE);
            } else {
                CheckRouterUpdateResult.DevicesBean dev = devices.get(0);

                if (!dev.getOnline().equals("0")) {
                    updateInfo = new AppDetail();
                    updateInfo.setCode(dev.getStatus());
                    updateInfo.setValue(dev.getInfo());
                    updateInfo.setKey(dev.getName());
                    updateInfo.setTitle(dev.getNewversion());//固件版本
                    updateInfo.setAlias(dev.getOnline());
                    updateInfo.setKind(dev.getDeviceid());//id
                    updateInfo.setLabel(currentRouter.getModel());//旧版本

                    // Status "2" or "4" opens RouterUpdateActivity with the device id when the
                    // user tapped the button, otherwise shows the button with the router-update
                    // text; any other status opens UpdateActivity or shows the button with its
                    // existing text.
                    if (updateInfo.getCode().equals("2") || updateInfo.getCode().equals("4")) {
                        if (pendingUpdateCheck) {
                            Bundle bundle = new Bundle();
                            bundle.putString("deviceId", updateInfo.getKind());
                            bundle.putSerializable("update", updateInfo);
                            ActivityNavigator.startActivityWithExtras(getActivity(), RouterUpdateActivity.class, bundle);
                        } else {
                            binding.btnVersion.setVisibility(View.VISIBLE);
                            binding.btnVersion.setText(R.string.str_router_update);
                        }
                    } else {
                        if (pendingUpdateCheck) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("update", updateInfo);
                            ActivityNavigator.startActivityWithExtras(getActivity(), UpdateActivity.class, bundle);
                        } else {
                            binding.btnVersion.setVisibility(View.VISIBLE);
                        }
                    }
                    // Cleared only in the online branch, so a reply for an offline device leaves
                    // the tap pending.
                    pendingUpdateCheck = false;
                }
            }
        }
    }

    /**
     * Dismisses the loading shown by deleteTerminal; success only shows a dialog and the list is
     * refreshed by the next terminal query.
     */
    @Override
    public void onSuccess(DeleteOutlineDeviceResult result) {
        ((BaseActivity) context).dismissLoading();

        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null?result.getErrmsg():getString(R.string.str_net_exception), true, context);
        } else {
            DialogManager.getInstance().showSuccessDialog(context, getString(R.string.str_delete_success));
        }
    }

    /**
     * Any reply clears deviceQueryFailed. On success the router is saved; with none saved, the
     * timeout stops and the bind or connect screen opens, depending on whether the phone is
     * connected.
     */
    @Override
    public void onSuccess(DeviceDetailsResult response) {
        deviceQueryFailed = false;

        if (!response.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(response.getErrcode(), response.getErrmsg() != null?response.getErrmsg():getString(R.string.str_net_exception), true, context);
        } else {
            deviceDetails=response;
            saveRouterInfo();
            if (currentRouter==null) {
                DialogManager.getInstance().dismiss();

                if (timeoutTimer != null) {
                    timeoutTimer.stop();
                }

                binding.routerName.setText(R.string.str_no_bind_router);
                binding.ivLoding.setVisibility(View.GONE);
                binding.tvBind.setVisibility(View.VISIBLE);

                Intent intent = new Intent();

                intent.setClass(context, RouterCheckManager.getInstance().isConnected() ?
                        BindNowActivity.class :
                        ConnectNowActivity.class);
                intent.putExtra("room", room);
                startActivity(intent);
            } else {
                // Online router: state polling starts and the timeout stops. The date string is
                // year/month/day without padding, with Calendar's zero-based month raised by one,
                // so month 0 becomes "1".
                if (currentRouter.isVisible()) {
                    refreshRouter();
                    timeoutTimer.stop();
                    String year = Calendar.getInstance().get(Calendar.YEAR) + "";
                    String month = Calendar.getInstance().get(Calendar.MONTH) + 1 + "";
                    String day = Calendar.getInstance().get(Calendar.DATE) + "";
                    String time = year + "/" + month + "/" + day;
                    // Location is requested only when the phone's connected MAC equals the router
                    // serial and the preference stored under that serial differs from today's
                    // string.
                    if (ByteUtils.getConnectedMac(context).equals(currentRouter.getSerial())) {
                        if (!BaseApplication.getInstance().getPreferenceStore().getString(currentRouter.getSerial(), "").equals(time)) {
                            requestLocation();
                        }

                    }
                    binding.routerName.setText(currentRouter.getMac());
                } else {
                    // Offline router: refreshRouterView shows the offline text and empties the
                    // list.
                    DialogManager.getInstance().dismiss();
                    refreshRouterView();
                }
            }
        }
    }

    /**
     * Refills gateWayDevices in place, so the adapter that shares the list sees the new entries
     * after refreshAdapter.
     */
    @Override
    public void onSuccess(GateWayDeviceResult result) {
        ((BaseActivity) getActivity()).dismissLoading();

        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null?result.getErrmsg():"",true, getActivity());
        } else {
            if(result!=null) {
                gateWayDevices.clear();
                gateWayDevices.addAll(result.getDevices());
            }
            // The empty state needs both lists empty, so terminals from the other query keep the
            // list visible.
            if (gateWayDevices.size() == 0&&terminalList.size()==0) {
                binding.tvHasNoDevice.setVisibility(View.VISIBLE);
                binding.listView.setVisibility(View.GONE);
            }
            else {
                binding.tvBind.setVisibility(View.GONE);
                binding.tvHasNoDevice.setVisibility(View.GONE);
                binding.listView.setVisibility(View.VISIBLE);
                refreshAdapter();
            }
        }
    }

    /**
     * Hides the spinner whatever the outcome; on error the empty-state text is shown as well.
     */
    @Override
    public void onSuccess(QueryRouterDeviceResult response) {
        binding.ivLoding.setVisibility(View.GONE);
        if (!response.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(response.getErrcode(), response.getErrmsg() != null?response.getErrmsg():getString(R.string.str_net_exception), true, context);
            binding.tvHasNoDevice.setVisibility(View.VISIBLE);
        } else {
            List<QueryRouterDeviceResult.TerminalListBean> devices = response.getTerminal_list();
            // When both lists are empty, terminalList is left as it was and only hidden; otherwise
            // it is rebuilt under its lock and pushed to the adapter.
            if (devices.size() == 0&&gateWayDevices.size()==0) {
                binding.tvHasNoDevice.setVisibility(View.VISIBLE);
                binding.listView.setVisibility(View.GONE);
            } else {
                binding.tvBind.setVisibility(View.GONE);
                binding.tvHasNoDevice.setVisibility(View.GONE);
                binding.listView.setVisibility(View.VISIBLE);
                synchronized (terminalList) {
                    terminalList.clear();
                    for (int i=0; i<devices.size(); i++){
                        DeviceInfo info = new DeviceInfo();
                        QueryRouterDeviceResult.TerminalListBean terminalListBean = devices.get(i);
                        // Integer.valueOf on osid, online and mode_type throws
                        // NumberFormatException for empty or non-numeric text, while forbid,
                        // time_regular and apps fall back to 0 when empty.
                        info.setDeviceType(Integer.valueOf(terminalListBean.getOsid()));
                        info.setStatus(Integer.valueOf(terminalListBean.getOnline()));
                        info.setSignal(TextUtils.isEmpty(terminalListBean.getForbid()) ?  0 : Integer.valueOf(terminalListBean.getForbid()));
                        info.setLevel(TextUtils.isEmpty(terminalListBean.getTime_regular()) ?  0 : Integer.valueOf(terminalListBean.getTime_regular()));
                        info.setIndex(TextUtils.isEmpty(terminalListBean.getApps()) ?  0 : Integer.valueOf(terminalListBean.getApps()));
                        info.setSubtitle(terminalListBean.getMac());
                        info.setTitle(terminalListBean.getTer_name());
                        info.setNote(terminalListBean.getOs_name());
                        // Title falls back from the terminal name to the OS name and then to the
                        // unknown-device string.
                        if (TextUtils.isEmpty(info.getTitle())) {
                            info.setTitle(TextUtils.isEmpty(info.getNote()) ? getResources().getString(R.string.str_unknown_device) : info.getNote());
                        }
                        info.setMode(Integer.valueOf(terminalListBean.getMode_type()));
                        info.setRemark(terminalListBean.getHostname());
                        info.setDetail(!TextUtils.isEmpty(terminalListBean.getIcon_url())?terminalListBean.getIcon_url():"");
                        terminalList.add(info);
                    }
                    refreshAdapter();
                }
            }
        }
    }

    /**
     * Called on each state poll. Errcode "0" updates the SSID, marks the router visible, stores
     * uptime and speed, then refreshRouterView queries terminals and gateway devices again.
     */
    @Override
    public void onSuccess(RouterStateResult response) {
        if (response.getErrcode().equals("0")) {
            String ssid = response.getInfo().getSsid();

            binding.routerName.setText(ssid);

            if (!currentRouter.getMac().equals(ssid)) {
                currentRouter.setMac(ssid);
            }

            if (!currentRouter.isVisible()) {
                currentRouter.setVisible(true);
            }

            uptime = Float.valueOf(response.getInfo().getUptime());

            // An empty speed shows 0 B/s and leaves the router's stored size unchanged; otherwise
            // ByteUtils formats the value and picks its unit.
            if (TextUtils.isEmpty(response.getInfo().getSpeed())) {
                binding.tvSpeed.setText(0 + "");
                binding.tvSpeedUnit.setText("B/s");
            } else {
                binding.tvSpeed.setText(ByteUtils.formatSpeed(Float.valueOf(response.getInfo().getSpeed())) + "");
                binding.tvSpeedUnit.setText(ByteUtils.getSpeedUnit(Float.valueOf(response.getInfo().getSpeed())));

                FileSize fileSize = new FileSize();
                fileSize.setSize(Float.valueOf(response.getInfo().getSpeed()));
                currentRouter.setSize(fileSize);
            }

            refreshRouterView();
        } else if (response.getErrcode().equals("404")) {
            binding.routerName.setText(currentRouter.getMac());
            binding.tvSpeed.setText(this.getResources().getString(R.string.str_off_line));
            binding.tvSpeedUnit.setText("");
            binding.btnVersion.setVisibility(View.GONE);
            currentRouter.setVisible(false);
        } else if (response.getErrcode().equals("150")) {
            RequestErrorHandler.handleError(response.getErrcode(), response.getErrmsg() != null?response.getErrmsg():getString(R.string.str_net_exception), true, context);
        } else {
            Log.e(tag, "请求路由器状态失败，" + response.getErrmsg());
            loadGateWayDetails();
            if (stateTimer != null) {
                stateTimer.stop();
            }
        }
    }

    /**
     * Deletes one terminal, sending its MAC (kept in subtitle) as a one-element list with the
     * router id; the reply goes to onSuccess(DeleteOutlineDeviceResult).
     */
    public void deleteTerminal(DeviceInfo deviceInfo) {
        ((BaseActivity) context).showLoading(getString(R.string.str_deleteing), true);
        DeleteOutlineDeviceRequest request = new DeleteOutlineDeviceRequest();
        request.setDeviceid(currentRouter.getName());
        List<String> macs = new ArrayList<String>();
        macs.add(deviceInfo.getSubtitle());
        request.setMac(macs);
        deleteApi.requestDeleteOutlineDevice(request);
    }

    /**
     * A visible router triggers both list queries. An offline one gets the offline text, polling
     * stops and the list is emptied, then the spinner is hidden again so only the empty-state text
     * remains.
     */
    public void refreshRouterView() {
        binding. routerName.setText(currentRouter.getMac());

        if (currentRouter.isVisible()) {
            queryRouterDevices();
            requestGateWayDevice();
        } else {
            binding. tvSpeed.setText(this.getResources().getString(R.string.str_off_line));
            binding.tvSpeedUnit.setText("");
            if (stateTimer != null) {
                stateTimer.stop();
            }

            clearTerminalList();
            binding.ivLoding.setVisibility(View.GONE);
            binding. tvHasNoDevice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dismisses the dialog and records the failure so onClick will not open the bind screen.
     */
    @Override
    public void onFail(String errorInfo) {
        DialogManager.getInstance().dismiss();

        deviceQueryFailed = true;
    }

    @Override
    public void onFailure11(String error) {

    }

    /**
     * Clears loading, toasts the error and shows the empty state with the spinner hidden.
     */
    @Override
    public void onFailure(String error) {
        ((BaseActivity) context).dismissLoading();

        ((BaseActivity) context).showToast(error);
        binding.ivLoding.setVisibility(View.GONE);
        binding. tvHasNoDevice.setVisibility(View.VISIBLE);
    }

    /**
     * Clears loading on the host activity and toasts the error.
     */
    @Override
    public void onFailure12(String error) {
        ((BaseActivity) getActivity()).dismissLoading();

        ((BaseActivity) getActivity()).showToast(error);
    }

    /**
     * The host must be a DeviceActivity, or the cast throws; room is read by loadGateWayDetails
     * and onClick, so it must be set before they run.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        room=((DeviceActivity)(activity)).getApartment();
    }

    /**
     * Tapping the router name opens its state screen when a router is known; without one, the bind
     * or connect screen opens only if the room has no gateway id and the last details query did
     * not fail.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.router_name:
                Intent intent=new Intent();
                if(currentRouter!=null){
                    intent.setClass(context, RouterStateActivity.class);
                    intent.putExtra("router", currentRouter);
                    startActivity(intent);
                }else {
                    if(TextUtils.isEmpty(room.getGateWayDeviceId())&&!deviceQueryFailed){
                        intent.setClass(context, RouterCheckManager.getInstance().isConnected() ?
                                BindNowActivity.class :
                                ConnectNowActivity.class);
                        intent.putExtra("room", room);
                        startActivity(intent);
                    }
                }

                break;
            // Sets pendingUpdateCheck so the reply opens an update screen instead of only changing
            // the button.
            case R.id.btn_version:
                DialogManager.getInstance().showLoading(context, getString(R.string.str_check_router_version), true);

                pendingUpdateCheck = true;
                checkRouterUpdate();
                break;
            case R.id.tv_bind:
                Intent intent2=new Intent();

                intent2.setClass(context, RouterCheckManager.getInstance().isConnected() ?
                        BindNowActivity.class :
                        ConnectNowActivity.class);
                intent2.putExtra("room", room);
                startActivity(intent2);
                break;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The inflated view is cached and reused on recreation, so timers and listeners are
            // set up only once. The receiver is registered again on each recreation.
            if(rootView==null){
                context = getActivity();
                rootView=inflater.inflate(R.layout.fragment_router,null);
                // Binding the cached root lets bindListeners reach the list and buttons through
                // binding.
                binding= DataBindingUtil.bind(rootView);
                startTimeoutTimer();
                bindListeners();
                deviceApi=new GateWayDevicePresenter(this);
            }
            IntentFilter filter=new IntentFilter();
            filter.addAction("release.router.action");
            filter.addAction("mode.changed.action");
            // Registered with each view and unregistered in onDestroyView. The receiver keeps a
            // reference to this fragment.
            context.registerReceiver(modeReceiver,filter);
        return rootView;
    }

    /**
     * Holds the inflated view across onDestroyView so onCreateView can return it again.
     */
    private View rootView;
    /**
     * Detaches or finishes each presenter that exists; timeoutTimer is stopped without a null
     * check, relying on onCreateView having run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timeoutTimer.stop();
        if (gateWayDetailsApi != null) {
            gateWayDetailsApi.detach();
        }
        if (routerStateApi != null) {
            routerStateApi.onFinish();
        }
        if (deleteApi != null) {
            deleteApi.detach();
        }
        if (queryDeviceApi != null) {
            queryDeviceApi.onFinish();
        }
        if (deviceApi != null) {
            deviceApi.onFinish();
        }
        if (checkUpdateApi != null) {
            checkUpdateApi.detach();
        }
    }

    @Override
    public void onDestroyView() {
        // stopTimers also halts polling so no callback updates a view that is being torn down.
        super.onDestroyView();
        // Unregistered here; onCreateView registers it again when the cached view is reused.
        context.unregisterReceiver(modeReceiver);
        stopTimers();
    }
    /**
     * Showing the fragment again runs the same logic as onResume; hiding it stops both timers,
     * including the timeout timer.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            markResumed();
        }else {
            stopTimers();
        }
    }

    /**
     * Stops state polling when the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        markPaused();

    }

    /**
     * Runs the resume logic again, which may restart polling and re-query terminals.
     */
    @Override
    public void onResume() {
        super.onResume();
        markResumed();
    }
}
