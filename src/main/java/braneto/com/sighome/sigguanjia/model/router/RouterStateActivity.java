/*
 * Shows the state of a router and offers actions on it. onCreate reads a DeviceDetail from the
 * "router" extra. onResume either requests live info, when the router is visible, or shows offline
 * placeholders. A successful info response writes the version, the IPv4 address and the formatted
 * uptime back into that DeviceDetail, redraws the screen and posts a delayed message to
 * refreshHandler, and onPause cancels that message. Clicks open the network or Wi-Fi settings,
 * check for updates, open the restart screen, or confirm and send an unbind request. Each request
 * goes through its own presenter, and each presenter is finished in onDestroy.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.CancelUpdateCallback;
import braneto.com.sighome.sigguanjia.callback2.DeviceInitListener;
import braneto.com.sighome.sigguanjia.callback2.QueryRouterInfoView;
import braneto.com.sighome.sigguanjia.common.ActivityStackManager;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.ShapeKind;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.common.WaveHelper;
import braneto.com.sighome.sigguanjia.common.WaveView;
import braneto.com.sighome.sigguanjia.databinding.RouterStateBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeviceNeedRomoteUpdateRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryRouterInfoRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UnBindRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DeviceNeedRomoteUpdateResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRouterInfoResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.UnBindResult;
import braneto.com.sighome.sigguanjia.model.item.AppDetail;
import braneto.com.sighome.sigguanjia.model.item.DeviceDetail;
import braneto.com.sighome.sigguanjia.presenter.DeviceNeedRemoteUpdateCallback;
import braneto.com.sighome.sigguanjia.presenter.QueryRouterInfoCallback;
import braneto.com.sighome.sigguanjia.presenter.UnBindCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.DeviceNeedRomoteUpdatePresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.QueryRouterInfoPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.UnBindPresenterImpl;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

public class RouterStateActivity extends BaseActivity implements View.OnClickListener, CancelUpdateCallback,
        QueryRouterInfoView, DeviceInitListener {
    /**
     * Its mac value is shown as the name and the title and its serial as the MAC line; isVisible()
     * decides which actions count as online.
     */
    DeviceDetail router;
    /**
     * The unbind confirmation dialog, built once and reused.
     */
    AlertDialogBuilder releaseDialog;
    private WaveHelper waveHelper;
    private String logTag = "RouterStateActivity";
    private DeviceNeedRemoteUpdateCallback updatePresenter;
    private UnBindCallback unbindPresenter;
    private QueryRouterInfoCallback queryPresenter;
    /**
     * Receives message 0 one second after each successful info response; onPause removes it.
     */
    Handler refreshHandler = new RouterStateTickHandler(this);
    //定时刷新系统秒数
    float uptime;
    RouterStateBinding binding;

    /**
     * Receives message 0 two seconds after a successful unbind.
     */
    private Handler releaseHandler=new RouterStateRefreshHandler(this);
    /**
     * The caller shows the loading dialog before this; the update onSuccess or an error callback
     * dismisses it.
     */
    private void requestUpdateCheck(){//检测系统是否需要更新
        DeviceNeedRomoteUpdateRequest request = new DeviceNeedRomoteUpdateRequest();
        request.setDeviceid(BaseApplication.getInstance().getConnectedDeviceId());
        updatePresenter.onResult(request);
    }

    /**
     * The positive button uses RouterStateRetryClick and the negative button uses
     * RouterStateDialogClick.
     */
    private void showReleaseDialog(){
        if(releaseDialog==null){
            releaseDialog = new AlertDialogBuilder(this).builder()
                    .setCancelable(true)
                    .setMessage(getResources().getString(R.string.str_release_router))
                    .setPositiveButton(getResources().getString(R.string.str_sure_no_space),
                            new RouterStateRetryClick(this))
                    .setNegativeButton(getResources().getString(R.string.str_cancel),
                            new RouterStateDialogClick(this));
        }
        releaseDialog.show();
    }


    /**
     * Package-private and final so a dialog click helper can call it. Besides the connected device
     * id it sends the fixed values "00" for placecode and "0" for clearusrinfo.
     */
    final void requestUnbind(){
        showLoading(getResources().getString(R.string.str_router_releaseing),true);
        UnBindRequest request = new UnBindRequest();
       request.setDeviceid(BaseApplication.getInstance().getConnectedDeviceId());
        request.setPlacecode("00");
        request.setClearusrinfo("0");
        unbindPresenter.onResult(request);
    }

    /**
     * No loading dialog is shown for this request, which matches its onSuccess never dismissing
     * one.
     */
    private void requestRouterInfo(){
        QueryRouterInfoRequest request = new QueryRouterInfoRequest();
        request.setDeviceid(BaseApplication.getInstance().getConnectedDeviceId());
        queryPresenter.onResult(request);
    }

    /**
     * DeviceDetail fields are reused as storage here: token holds the formatted uptime, firmware
     * the IPv4 address and model the version. An empty address leaves the IP line blank instead of
     * showing "IP:" with nothing after it.
     */
    private void refreshRouterInfo(){
        binding.workingTime.setText("正常运行时长："+router.getToken());
        if (TextUtils.isEmpty(router.getFirmware())) {
            binding.ipText.setText("");
        }else{
            binding.ipText.setText("IP:"+router.getFirmware());
        }
        binding.routerVersionText.setText("当前版本："+router.getModel());
    }
    @Override
    public void onSuccess(DeviceNeedRomoteUpdateResult result) {
        dismissLoading();
        if(!result.getErrcode().equals("0")){
            String error_msg = TextUtils.isEmpty(result.getErrmsg())?"":result.getErrmsg();
            RequestErrorHandler.handleError(result.getErrcode(),error_msg,true,this);
        }else{
            if(result.getDevices().size()==0){
               DialogManager.getInstance().showInfoDialog(this,getResources().getString(R.string.str_already_newest));
            }else{
                // Only the first device in the list is looked at.
                DeviceNeedRomoteUpdateResult.DevicesBean devicesBean = result.getDevices().get(0);
                if(devicesBean.getOnline().equals("0")){
                    DialogManager.getInstance().showInfoDialog(this,getResources().getString(R.string.str_router_offline));
                }else{
                    String category = devicesBean.getStatus();
                    // Carries the update data to the next screen: code is status, value is info,
                    // key is name, title is newversion, alias is online and kind is deviceid;
                    // label is the current version stored in model by the info query.
                    AppDetail app = new AppDetail();
                    app.setCode(devicesBean.getStatus());
                    app.setValue(devicesBean.getInfo());
                    app.setKey(devicesBean.getName());
                    app.setTitle(devicesBean.getNewversion());
                    app.setAlias(devicesBean.getOnline());
                    app.setKind(devicesBean.getDeviceid());
                    app.setLabel(router.getModel());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("update",app);
                    // The status picks the screen: "2" or "4" opens RouterUpdateActivity, and any
                    // other value, such as "3", opens UpdateActivity.
                    if (category.equals("2")||category.equals("4")) {
                        startActivityWithExtras(this,RouterUpdateActivity.class,bundle);
                    }else{
                        startActivityWithExtras(this,UpdateActivity.class,bundle);
                    }
                }
            }
        }
    }

    @Override
    public void onSuccess(QueryRouterInfoResult result) {
        if(!result.getErrcode().equals("0")){
            String error_msg = TextUtils.isEmpty(result.getErrmsg())?"":result.getErrmsg();
            RequestErrorHandler.handleError(result.getErrcode(),error_msg,true,this);
        }else{
            // Stores the response in the shared DeviceDetail fields that refreshRouterInfo reads
            // back.
            router.setModel(result.getInfo().getVersion());
            router.setFirmware(result.getInfo().getIpv4());
            // The uptime string is parsed as a float, so a non-numeric value throws
            // NumberFormatException before the screen is redrawn.
            router.setToken(ByteUtils.formatUptime(Float.valueOf(result.getInfo().getUptime())));
            refreshRouterInfo();
            uptime = Float.valueOf(result.getInfo().getUptime());
            // The raw uptime is kept in the uptime field and message 0 is posted; repeated resumes
            // each post their own message after a fresh response.
            refreshHandler.sendEmptyMessageDelayed(0,1000);
        }
    }

    @Override
    public void onSuccess(UnBindResult result) {
        dismissLoading();
        if(!result.getErrcode().equals("0")){
            String error_msg = TextUtils.isEmpty(result.getErrmsg())?"":result.getErrmsg();
            RequestErrorHandler.handleError(result.getErrcode(),error_msg,true,this);
        }else{
            // Clears the stored serial and token in the application's device info before telling
            // other screens about the unbind.
            BaseApplication.getInstance().getDeviceInfo().setSerial("");
            BaseApplication.getInstance().getDeviceInfo().setToken("");
            DialogManager.getInstance().showInfoDialog(this,getResources().getString(R.string.str_unbound_success));
            // Finishes every DeviceActivity on the stack, and the broadcast lets registered
            // receivers react to the unbind.
            ActivityStackManager.getInstance().finishActivitiesOf(DeviceActivity.class);
            Intent intent = new Intent();
            intent.setAction("release.router.action");
            sendBroadcast(intent);
            // The release handler runs 2000 ms after the info dialog is shown.
            releaseHandler.sendEmptyMessageDelayed(0,2000);
        }
    }

    @Override
    public void onFailure(String msg) {
        dismissLoading();
        showToast(msg);
    }

    @Override
    public void onError(String msg) {
        // Handled the same way as onFailure: the loading dialog is dismissed and the message is
        // shown as a toast.
        dismissLoading();
        showToast(msg);
    }

    /**
     * Called from onCreate before the router fields are shown. An exception while styling the wave
     * is printed and does not stop the screen from opening.
     */
    protected void initViews() {
        binding.routerName.setOnClickListener(this);
        binding.releaseBound.setOnClickListener(this);
        binding.restartRouter.setOnClickListener(this);
        binding.updateRouter.setOnClickListener(this);
        binding.netSetText.setOnClickListener(this);
        binding.wifiSetText.setOnClickListener(this);
        // The helper wraps the wave view and is started or stopped in onResume and onPause.
        waveHelper = new WaveHelper(binding.wave);
        try {
            binding.wave.setWaveColor(0, Color.parseColor("#44FFFFFF"));
            binding.wave.setShapeType(ShapeKind.SQUARE);
            binding.wave.setWaveSize(WaveView.WAVE_WIDTH, WaveView.WAVE_HEIGHT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestError(String msg) {
        dismissLoading();
        showToast(msg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_net_set:
                Intent intent = new Intent();
                intent.setClass(this, AccessNetSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_wifi_set:
                // A missing or non-visible router shows a warning and returns without opening
                // Wi-Fi settings.
                if (null==router||!router.isVisible()) {
                    DialogManager.getInstance().showWarningDialog(this,getString(R.string.str_offline_status));
                    return;
                }
                Intent intent2 = new Intent();
                intent2.setClass(this, WifiSettingActivity.class);
                startActivity(intent2);
                break;
            case R.id.update_router:
                //判断路由器是否在线
                if(!router.isVisible()){
                    // Returns before the loading dialog is shown, so an offline router never sends
                    // the update check.
                    DialogManager.getInstance().showErrorDialog(this,getResources().getString(R.string.str_offline_status));
                    return;
                }
                // The loading dialog opens before the request and is closed by the update
                // onSuccess or an error callback.
                showLoading(getResources().getString(R.string.str_check_app_version),true);
                requestUpdateCheck();
                break;
            case R.id.release_bound:
                showReleaseDialog();
                break;
            case R.id.restart_router:
                // The router is passed on under the "router" key, which RestartRouterActivity
                // reads.
                if(router.isVisible()){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("router",router);
                    startActivityWithExtras(this,RestartRouterActivity.class,bundle);
                }else{
                    DialogManager.getInstance().showErrorDialog(this,getResources().getString(R.string.str_offline_status));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_router_state);
        router = (DeviceDetail) getIntent().getSerializableExtra("router");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(router.getMac());
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new RouterStateCloseClick(this));
        updatePresenter = new DeviceNeedRomoteUpdatePresenter(this);
        unbindPresenter = new UnBindPresenterImpl(this);
        queryPresenter = new QueryRouterInfoPresenter(this);
        initViews();
        //刷新设备信息
        if(router!=null){
            binding.routerName.setText(router.getMac());
            binding.macText.setText("MAC:"+router.getSerial());
        }
        // Clears DeviceActivity's static lockMode flag each time this screen is created.
        DeviceActivity.lockMode=false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (updatePresenter!=null) {
            updatePresenter.onFinish();
        }
        if (unbindPresenter!=null) {
            unbindPresenter.onFinish();
        }
        if (queryPresenter!=null) {
            queryPresenter.onFinish();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        waveHelper.stop();

        // Cancels the pending message 0 so nothing fires while paused; onResume requests info
        // again, and that response posts a new message.
        refreshHandler.removeMessages(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //请求设备信息
        if(router.isVisible()){
            requestRouterInfo();
            binding.routerImage.setImageResource(R.mipmap.top_icon);
            waveHelper.start();
        }else{
            binding.workingTime.setText(R.string.str_offline);
            binding.routerVersionText.setText("");
            binding.ipText.setText("");
            binding.routerImage.setImageResource(R.mipmap.icon_offline);
            waveHelper.stop();
        }
    }
}
