/*
 * Drives the door-lock screen for one apartment. It loads the apartment's contracts, and for a
 * bound lock it then downloads the Bluetooth key, the lock status and the device details, each
 * step started from the previous step's success callback. The results feed a RoomLockAdapter.
 * Unlocking either sends a remote request for a networked lock or starts BluetoothService, and a
 * failed remote request falls back to Bluetooth. Some state sits in static fields (deviceId,
 * device, finishPending) that outlive the instance. The click listeners in this package reach into
 * its package-private fields and methods.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.databinding.FragmentLockBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeviceDetailsRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DownBluetoothKeysRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GateLockStatusRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryApartContractsRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.RemoteLockRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DeviceDetailsResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DownBluetoothKeysResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GateLockStatusResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryApartContractsResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.callback2.DeviceDetailsListener;
import braneto.com.sighome.sigguanjia.callback2.DeviceDetailsView;
import braneto.com.sighome.sigguanjia.callback2.DownBluetoothKeysView;
import braneto.com.sighome.sigguanjia.callback2.GateLockStatusView;
import braneto.com.sighome.sigguanjia.callback2.QueryContractsView;
import braneto.com.sighome.sigguanjia.model.adapter.RoomLockAdapter;
import braneto.com.sighome.sigguanjia.model.router.DeviceActivity;
import braneto.com.sighome.sigguanjia.presenter.DeviceDetailsPresenter;
import braneto.com.sighome.sigguanjia.presenter.DownBluetoothKeysPresenter;
import braneto.com.sighome.sigguanjia.presenter.GateLockStatusCallback;
import braneto.com.sighome.sigguanjia.presenter.QueryApartContractsCallback;
import braneto.com.sighome.sigguanjia.presenter.RemoteLockCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.DeviceDetailsPresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.GateLockStatusPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.QueryApartContractsPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.RemoteLockPresenter;
import braneto.com.sighome.sigguanjia.service.BluetoothService;

/**
 * The overloaded onSuccess methods are told apart by result type, one for each request in the load
 * chain or the remote unlock.
 */
public class DeviceLockFragment extends Fragment implements GateLockStatusView, DownBluetoothKeysView, QueryContractsView, DeviceDetailsView, DeviceDetailsListener {
    private FragmentLockBinding binding;
    private View rootView;
    /**
     * Set in onAttach from the host DeviceActivity. Its device id and bind flag decide which
     * requests run.
     */
    QueryRoomListResult.ApartmentListBean apartment;
    DeviceSelectListener listener;
    private GateLockStatusCallback lockStatusPresenter;
    private DownBluetoothKeysPresenter keysPresenter;
    private DeviceDetailsPresenter detailsPresenter;
    private QueryApartContractsCallback contractsPresenter;
    private RemoteLockCallback releasePresenter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<QueryApartContractsResult.DataBean> contracts = new ArrayList();
    /**
     * A value of "0" ends the chain after the contracts step, and any other value continues to the
     * key download. onResume forces it to "1" when the static deviceId is set.
     */
    private String bindStatus;
    GateLockStatusResult lockStatus;
    private DownBluetoothKeysResult bluetoothKeys;
    BroadcastReceiver openStatusReceiver;
    RoomLockAdapter adapter;
    /**
     * Static, so a value present when the fragment resumes is picked up by onResume. It is reset
     * to null in onDestroy.
     */
    public static String deviceId;
    /**
     * True only while a remote lock request is in flight. It tells onFailure to fall back to
     * Bluetooth instead of showing a toast.
     */
    private boolean remoteLockPending = false;
    /**
     * Set when the user asks to retry the key download, so errors from that retry are shown;
     * automatic downloads fail without a message.
     */
    boolean keyRetryPending = false;
    /**
     * Message 0 is armed for 10 s when a Bluetooth unlock starts, and message 1 for 6 s after a
     * remote unlock succeeds. onDestroy removes both.
     */
    Handler timeoutHandler = new UnlockTimeoutHandler(this);
    AlertDialogBuilder detailErrorDialog;
    AlertDialogBuilder retryDialog;
    Context hostContext;
    /**
     * When set, the next onResume clears it and closes the host activity instead of reloading.
     */
    public static boolean finishPending = false;

    /**
     * Static and shared by all instances. It is null until device details arrive and again after
     * onDestroy.
     */
    static DevicesListResult.DevicesBean device;

    /**
     * Creates the adapter on first use. After that it only notifies, because the adapter holds the
     * same contracts list. It is used on the unbound path, where the key, status and details steps
     * are skipped.
     */
    private void updateAdapter() {
        if (adapter == null) {
            adapter = new RoomLockAdapter(hostContext, this, contracts, apartment, lockStatus, device);
            binding.listTenement.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the request without checking the device id, unlike the key and status requests. The
     * answer arrives in onSuccess(DeviceDetailsResult).
     */
    public final void requestDeviceDetails() {
        DeviceDetailsRequest deviceDetailsRequest = new DeviceDetailsRequest();
        deviceDetailsRequest.setDeviceid(apartment.getDeviceId());
        detailsPresenter.requestDeviceDetails(deviceDetailsRequest);
    }

    final void requestBluetoothKeys() {
        // A null or empty device id means no lock is bound, so nothing is requested and the chain
        // stops here.
        if(!TextUtils.isEmpty(apartment.getDeviceId())){
            DownBluetoothKeysRequest request = new DownBluetoothKeysRequest();
            request.setDeviceid(apartment.getDeviceId());
            keysPresenter.requestDownBluetoothKeys(request);
        }
    }

    private void requestLockStatus() {
        // Skipped for an unbound apartment. On success, onSuccess(GateLockStatusResult) continues
        // with the device details.
        if(!TextUtils.isEmpty(apartment.getDeviceId())){
            GateLockStatusRequest request = new GateLockStatusRequest(apartment.getDeviceId());
            lockStatusPresenter.onResult(request);
        }
    }

    /**
     * Works like updateAdapter, but pushes the fresh lockStatus, apartment and device into an
     * existing adapter, because each response replaces those objects.
     */
    final void refreshContent() {
        if (adapter == null) {
            adapter = new RoomLockAdapter(hostContext, this, contracts, apartment, lockStatus, device);
            binding.listTenement.setAdapter(adapter);
        } else {
            adapter.updateLockStatus(lockStatus, apartment, device);
        }
    }

    /**
     * The answer goes to onSuccess(QueryApartContractsResult), which is the first step of the load
     * chain.
     */
    final void requestContracts() {
        QueryApartContractsRequest request = new QueryApartContractsRequest();
        contractsPresenter.onResult(request);
    }

    /**
     * The dialog's only button retries the key download through RetryBleKeyClickListener.
     */
    private void showNoBleKeyDialog() {
        new AlertDialogBuilder(hostContext).builder().setTitle(getString(R.string.str_no_blekey))
                .setSingleButton(getString(R.string.str_again_getble), new RetryBleKeyClickListener(this)).show();
    }

    private void sendRemoteLock() {
        // Does nothing when the activity's key check fails for this device. Otherwise the pending
        // flag makes a failure fall back to Bluetooth.
        if (((BaseActivity) hostContext).checkBleKey(device.getDeviceid())) {
            remoteLockPending = true;
            RemoteLockRequest request = new RemoteLockRequest();
            request.setDeviceid(device.getDeviceid());
            // Assumes keys for this device were already cached in BaseApplication.keyMap by
            // the keys download.
            request.setKey(BaseApplication.keyMap.get(device.getDeviceid()).getKeys().getBle_key());
            releasePresenter.onResult(request);
        }
    }

    /**
     * Sends command 13 with the apartment's device id to BluetoothService. It is called from
     * onDestroy.
     */
    final void stopBluetoothService() {
        Intent intent = new Intent();
        intent.putExtra("cmdid", 13);
        intent.putExtra("mac", apartment.getDeviceId());
        intent.setClass(hostContext, BluetoothService.class);
        ((BaseActivity) hostContext).startService(intent);
    }

    public void showDetailErrorDialog() {
        // Built once and reused afterwards. Its retry button reloads the details, and its cancel
        // button closes the activity.
        if (detailErrorDialog == null) {
            detailErrorDialog = new AlertDialogBuilder(hostContext).builder().setMessage("设备详情获取失败，暂无法使用该功能！")
                    .setPositiveButton("重新获取", new RefreshClickListener(this)).setNegativeButton("取消", new FinishClickListener(this));
        }
        detailErrorDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the already inflated view on a later call, so the binding and presenters are
        // built only once.
        if (rootView != null) {
            return rootView;
        }
        hostContext = getActivity();
        rootView = inflater.inflate(R.layout.fragment_lock, null);
        binding = DataBindingUtil.bind(rootView);
        lockStatusPresenter = new GateLockStatusPresenter(this);
        keysPresenter = new braneto.com.sighome.sigguanjia.presenter.impl.DownBluetoothKeysPresenter(this);
        detailsPresenter = new DeviceDetailsPresenterImpl(this);
        contractsPresenter = new QueryApartContractsPresenter(this);
        releasePresenter = new RemoteLockPresenter(this);
        // The host activity must implement DeviceSelectListener, or this cast throws.
        listener = (DeviceSelectListener) getActivity();
        ((BaseActivity) getActivity()).showLoading("", true);
        return rootView;
    }

    @Override
    public void onSuccess(QueryApartContractsResult queryApartContractsResult) {
        // A code other than "0" goes to the shared error handler with a non-null message, and the
        // contracts stay unchanged.
        if (!queryApartContractsResult.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(queryApartContractsResult.getErrcode(),
                    queryApartContractsResult.getErrmsg() == null ? "" : queryApartContractsResult.getErrmsg(), true, hostContext);
        } else {
            contracts.clear();
            contracts.addAll(queryApartContractsResult.getData());
            // For example, bind "0" shows the list and ends loading here, while bind "1" leaves
            // loading up until a later callback dismisses it.
            if (bindStatus.equals("0")) {
                updateAdapter();
                ((BaseActivity) hostContext).dismissLoading();
            } else {
                requestBluetoothKeys();
            }
        }
    }

    @Override
    public void onFailure(String errMsg) {
        // a failed remote lock request falls back to the Bluetooth unlock
        if (remoteLockPending) {
            startBluetoothUnlock();
            // Cleared after the fallback so that later failures show a toast again.
            remoteLockPending = false;
        } else {
            ((BaseActivity) hostContext).showToast(errMsg);
        }
    }

    @Override
    public void onFail(String errMsg) {
        ((BaseActivity) hostContext).dismissLoading();
        // Retry in this dialog restarts the chain from the contracts request.
        showErrorDialog(errMsg);
    }

    @Override
    public void onSuccess(GateLockStatusResult gateLockStatusResult) {
        // An error shows a toast and stops the chain; lockStatus keeps its previous value.
        if (!gateLockStatusResult.getErrcode().equals("0")) {
            ((BaseActivity) hostContext).showToast(gateLockStatusResult.getErrmsg());
        } else {
            lockStatus = gateLockStatusResult;
            // Details are requested only after the status succeeds, so the details step can copy
            // the lock version.
            requestDeviceDetails();
        }
    }

    @Override
    public void onSuccess(SimpleResult simpleResult) {
        // Cleared first so the onFailure fallback no longer applies to this request.
        remoteLockPending = false;
        if (!simpleResult.getErrcode().equals("0")) {
            // A rejected remote unlock falls back to Bluetooth.
            startBluetoothUnlock();
        } else {
            // Marks the lock as opened in the list and arms message 1 for 6000 ms.
            adapter.loading = false;
            adapter.opened = true;
            adapter.notifyDataSetChanged();
            timeoutHandler.sendEmptyMessageDelayed(1, 6000L);
        }
    }

    @Override
    public void onFinish() {
        ((BaseActivity) hostContext).dismissLoading();
        // The toast appears only when a user-triggered key retry ends; the flag is reset either
        // way.
        if (keyRetryPending) {
            ((BaseActivity) hostContext).showToast(getString(R.string.str_net_exception));
        }
        keyRetryPending = false;
    }

    @Override
    public void onSuccess(DeviceDetailsResult deviceDetailsResult) {
        ((BaseActivity) hostContext).dismissLoading();
        // A code other than "0" leaves everything unchanged apart from dismissing the loading
        // indicator.
        if (deviceDetailsResult.getErrcode().equals("0")) {
            device = deviceDetailsResult.getDevice();
            // The host is told first, and then the version from the lock status is copied onto the
            // same device object.
            listener.onDeviceSelected(device, apartment);
            // Skipped when no lock status has arrived.
            if (lockStatus != null) {
                device.setVersion(lockStatus.getLock_status().getVersion());
            }
            refreshContent();
        }
    }

    @Override
    public void onRequestFailure(String errMsg) {
        ((BaseActivity) hostContext).dismissLoading();
        showErrorDialog(errMsg);
    }

    public void showErrorDialog(String errMsg) {
        // Built once with the first message. Later calls show the same dialog, so its text stays
        // that of the first error.
        if (retryDialog == null) {
            retryDialog = new AlertDialogBuilder(hostContext).builder().setMessage(errMsg).setPositiveButton("重试", new RetryContractsClickListener(this))
                    .setNegativeButton("取消", new CancelOpenClickListener(this));
        }
        retryDialog.show();
    }

    @Override
    public void onSuccess(DownBluetoothKeysResult downBluetoothKeysResult) {
        // An error shows a toast only for a user retry; otherwise it stays silent and the chain
        // stops.
        if (!downBluetoothKeysResult.getErrcode().equals("0")) {
            if (keyRetryPending) {
                ((BaseActivity) hostContext).showToast(downBluetoothKeysResult.getErrmsg());
            }
        } else {
            keyRetryPending = false;
            bluetoothKeys = downBluetoothKeysResult;
            // Only the first key entry is cached, under its own device id. sendRemoteLock reads
            // the key from this map.
            BaseApplication.keyMap.put(bluetoothKeys.getKey_list().get(0).getDeviceid(), downBluetoothKeysResult.getKey_list().get(0));
            requestLockStatus();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a DeviceActivity. The apartment and its bind flag are read before
        // onCreateView runs.
        apartment = ((DeviceActivity) activity).getApartment();
        bindStatus = apartment.getBind();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (finishPending) {
            finishPending = false;
            ((BaseActivity) hostContext).finish();
        } else {
            // Runs on every resume, so returning to the screen reloads the contracts and the
            // status.
            requestContracts();
            if(!TextUtils.isEmpty(deviceId)){
                // A static deviceId binds the apartment to that device before the status is
                // requested. With bind set to "1", the contracts step later continues to the key
                // download.
                bindStatus = "1";
                apartment.setBind(bindStatus);
                apartment.setDeviceId(deviceId);
                requestLockStatus();
            }else{
                requestLockStatus();
            }
            // device may still be null here, or hold an earlier value because it is static.
            listener.onDeviceSelected(device, apartment);
        }
    }

    public void unlockOrRemote() {
        // Networked locks try the server first, and others go straight to Bluetooth.
        if (device.isNetLock()) {
            sendRemoteLock();
        } else {
            startBluetoothUnlock();
        }
    }

    public void startBluetoothUnlock() {
        // Without downloaded keys, the user is offered a retry instead.
        if (bluetoothKeys == null) {
            showNoBleKeyDialog();
        } else {
            // The receiver is registered once, until it takes an answer.
            if (openStatusReceiver == null) {
                openStatusReceiver = new LockStatusReceiver(this);
                IntentFilter filter = new IntentFilter();
                filter.addAction("sigguanjia_gateban_open_status_action");
                ((BaseActivity) hostContext).registerReceiver(openStatusReceiver, filter);
            }
            Intent intent = new Intent();
            intent.setClass(hostContext, BluetoothService.class);
            intent.putExtra("cmdid", 3);
            // The key, the key id and the AES key all come from the first key list entry.
            intent.putExtra("key", bluetoothKeys.getKey_list().get(0).getKeys().getBle_key());
            intent.putExtra("keyid", bluetoothKeys.getKey_list().get(0).getKeys().getBle_key_id());
            intent.putExtra("deviceid", apartment.getDeviceId());
            intent.putExtra("name", apartment.getApartName());
            // The lock is addressed by its MAC once the details have loaded; otherwise the device
            // id is passed as sn.
            if(device != null) {
                intent.putExtra("mac", device.getMac());
            } else {
                intent.putExtra("sn", apartment.getDeviceId());
            }
            intent.putExtra("aeskey", bluetoothKeys.getKey_list().get(0).getKeys().getAes_key());
            hostContext.startService(intent);
            Log.e("open", "start");
            // Removing the old message first restarts the 10000 ms window on each attempt instead
            // of stacking messages.
            timeoutHandler.removeMessages(0);
            timeoutHandler.sendEmptyMessageDelayed(0, 10000L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both timeout messages are dropped so neither fires after destroy.
        timeoutHandler.removeMessages(1);
        timeoutHandler.removeMessages(0);
        stopBluetoothService();
        keysPresenter.detach();
        lockStatusPresenter.onFinish();
        keysPresenter.detach();
        releasePresenter.onFinish();
        detailsPresenter.detach();
        if (openStatusReceiver != null) {
            ((BaseActivity) hostContext).unregisterReceiver(openStatusReceiver);
            openStatusReceiver = null;
        }
        // The static state is cleared so the next instance starts without this device.
        deviceId = null;
        device = null;
    }
}
