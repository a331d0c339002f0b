/*
 * A settings screen for one lock device, opened with the device and room as intent extras. It
 * picks two menu grids from the device's type flags and runs the server and Bluetooth flows for
 * version checks, firmware update, key resets, AES reset and unbinding. Each flow starts in a
 * method that shows loading and hands a request to a presenter, which calls back into one of the
 * onSuccess, onNotify or failure methods here. Those callbacks send any errcode other than "0" to
 * RequestErrorHandler. On success they open another activity, show a dialog, or write new keys
 * into BaseApplication.keyMap under this device's id. The Bluetooth key reset has two phases, and
 * lastBluKeyResult carries the server's new keys from the first phase to the second.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.CancelUpdateCallback;
import braneto.com.sighome.sigguanjia.callback2.DeviceInitListener;
import braneto.com.sighome.sigguanjia.callback2.DeviceUpdateCallback;
import braneto.com.sighome.sigguanjia.callback2.HardwareVersionCallback;
import braneto.com.sighome.sigguanjia.callback2.NotifyDeviceUpdateView;
import braneto.com.sighome.sigguanjia.callback2.ResetAesView;
import braneto.com.sighome.sigguanjia.callback2.ResetBleCallback;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityMenuItemBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeviceNeedRomoteUpdateRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetHardwareVersionRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.NotifyDeviceUpdateRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ResetAesRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ResetBlurtoothKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ResetLockBleKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ResetedBluKeyNotifyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UnBindRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DeviceNeedRomoteUpdateResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetHardwareVersionResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.NotifyDeviceUpdateResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ResetAesResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ResetBluKeyResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ResetLockBleKeyResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ResetedBluKeyNotifyResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.UnBindResult;
import braneto.com.sighome.sigguanjia.model.adapter.MenuGridAdapter;
import braneto.com.sighome.sigguanjia.model.fragment.DeviceLockFragment;
import braneto.com.sighome.sigguanjia.model.item.MenuItem2;
import braneto.com.sighome.sigguanjia.model.router.DeviceActivity;
import braneto.com.sighome.sigguanjia.presenter.GetHardwareVersionCallback;
import braneto.com.sighome.sigguanjia.presenter.NotifyDeviceUpdateCallback;
import braneto.com.sighome.sigguanjia.presenter.DeviceNeedRemoteUpdateCallback;
import braneto.com.sighome.sigguanjia.presenter.ResetAesCallback;
import braneto.com.sighome.sigguanjia.presenter.ResetBluKeyCallback;
import braneto.com.sighome.sigguanjia.presenter.ResetLockBleKeyCallback;
import braneto.com.sighome.sigguanjia.presenter.UnBindCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.DeviceNeedRomoteUpdatePresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.HardwareVersionPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.NotifyDeviceUpdatePresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.ResetAesPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.ResetBluKeyPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.ResetLockBleKeyPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.UnBindPresenterImpl;
import braneto.com.sighome.sigguanjia.service.BluetoothService;
import braneto.com.sighome.sigguanjia.service.command.GatebanBindTask;

/**
 * Implements several presenter view interfaces, so onSuccess is overloaded by result type. Every
 * failure callback below (onRequestError, onRequestFailed, onLoadFailed, onFailure,
 * onOperateFailed, onNotifyDeviceUpdateFailed) does the same thing: it dismisses loading and
 * toasts the message.
 */
public class MenuItemActivity extends BaseActivity implements DeviceUpdateCallback, HardwareVersionCallback, NotifyDeviceUpdateView, CancelUpdateCallback, ResetAesView, ResetBleCallback, DeviceInitListener {

    /**
     * Both lists are assigned in onCreate from shared static lists on MenuItem2. A null list hides
     * its heading and grid instead of building an adapter.
     */
    List<MenuItem2> firstMenuItems;
    List<MenuItem2> secondMenuItems;
    private ActivityMenuItemBinding binding;
    private MenuGridAdapter firstAdapter;
    private MenuGridAdapter secondAdapter;
    /**
     * Built lazily on first show. Its message is set only then, from newVersion at that moment, so
     * later shows reuse the first text.
     */
    AlertDialogBuilder updateDialog;
    /**
     * Read from the "extra_gateban" extra. Most methods dereference it with no null check;
     * notifyBluetoothService is the only one that checks.
     */
    DevicesListResult.DevicesBean device;
    QueryRoomListResult.ApartmentListBean room;

    /**
     * Filled from the matching device entry in the remote-update result and shown as the update
     * dialog's message.
     */
    private String newVersion;//新版本号

    private NotifyDeviceUpdateCallback notifyDevicePresenter;
    private GetHardwareVersionCallback hardwareVersionPresenter;

    private ResetLockBleKeyCallback lockKeyResetPresenter;
    private ResetBluKeyCallback bluKeyResetPresenter;

    private UnBindCallback unBindPresenter;
    AlertDialogBuilder unBindDialog;
    AlertDialogBuilder resetAesDialog;
    private ResetAesCallback aesResetPresenter;

    private DeviceNeedRemoteUpdateCallback remoteUpdatePresenter;
    /**
     * These three fields are set together in onSuccess(GetHardwareVersionResult) just before
     * openUpdateActivity reads them as extras.
     */
    private String firmwareUrl;
    private String newVersionName;
    private String updateInfo;

    AlertDialogBuilder resetBleDialog;

    AlertDialogBuilder changeLockDialog;

    /**
     * Null means not registered. It is created only once a server-side Bluetooth key reset
     * succeeds, and it is unregistered and cleared in onDestroy.
     */
    BroadcastReceiver bindStatusReceiver;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives for the whole activity.
     */
    private BroadcastReceiver setTimeReceiver = new MenuItemSyncTimeReceiver(this);

    /**
     * Receives a what=0 message 10000 ms after startBleKeyReset or sendSnCommand. Both methods
     * share that one message slot.
     */
    Handler handler = new MenuItemResetBlueKeyTimeoutHandler(this);

    /**
     * Null until the first successful ResetBluKeyResult. startBleKeyReset reads it to send the
     * keys to the lock, and onNotify reads it to update the cache.
     */
    private ResetBluKeyResult lastBluKeyResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu_item);
        room = (QueryRoomListResult.ApartmentListBean) getIntent().getSerializableExtra("room");
        device = (DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText("设置");
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new MenuItemCloseListener(this));
        // Sets a static flag on DeviceActivity, so the change is visible to other code beyond this
        // activity's lifetime.
        DeviceActivity.lockMode = true;
        firstMenuItems = MenuItem2.recordItems;
        // A 4X lock always gets basicItems. Otherwise, an IC-set lock that is not a net lock gets
        // batchItems if it is 2X, 3X or new 3X, and batchNoTimeItems if not. Every other lock gets
        // fullItems for those same versions and lockItems otherwise. For example, a 3X IC-set lock
        // gets batchItems, but the same 3X lock flagged as a net lock gets fullItems.
        if (device.is4XLock()) {
            secondMenuItems = MenuItem2.basicItems;
        } else {
            if (device.isIcSetLock() && !device.isNetLock()) {
                if (device.is2XLock() || device.is3XLock() || device.isNew3XLock()) {
                    secondMenuItems = MenuItem2.batchItems;
                } else {
                    secondMenuItems = MenuItem2.batchNoTimeItems;
                }
            } else {
                if (device.is2XLock() || device.is3XLock() || device.isNew3XLock()) {
                    secondMenuItems = MenuItem2.fullItems;
                } else {
                    secondMenuItems = MenuItem2.lockItems;
                }
            }
        }
        if (firstMenuItems == null) {
            binding.tvRecords.setVisibility(View.GONE);
            binding.gvLockRecords.setVisibility(View.GONE);
        } else {
            setupFirstList();
        }
        if (secondMenuItems == null) {
            binding.tvSet.setVisibility(View.GONE);
            binding.gvLockSet.setVisibility(View.GONE);
        } else {
            setupSecondList();
        }

        // Each presenter receives this activity as its callback target. The AES presenter is the
        // exception: resetAes creates it on first use.
        remoteUpdatePresenter = new DeviceNeedRomoteUpdatePresenter(this);
        notifyDevicePresenter = new NotifyDeviceUpdatePresenterImpl(this);
        hardwareVersionPresenter = new HardwareVersionPresenter(this);
        lockKeyResetPresenter = new ResetLockBleKeyPresenter(this);
        bluKeyResetPresenter = new ResetBluKeyPresenter(this);
        unBindPresenter = new UnBindPresenterImpl(this);

        // Listens for the personal set-time broadcast. onDestroy unregisters it unconditionally,
        // which relies on this registration always having happened.
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("sigguanjiagatelock_set_personol_settime_action");
        registerReceiver(setTimeReceiver, intentFilter2);
    }

    /**
     * The request carries a null authid and the given device id. The reply arrives in
     * onSuccess(UnBindResult).
     */
    final void unbindDevice(String deviceid) {
        showLoading("", true);
        UnBindRequest request = new UnBindRequest();
        request.setAuthid(null);
        request.setDeviceid(deviceid);
        unBindPresenter.onResult(request);
    }

    final void resetAes() {
        showLoading(getString(R.string.str_resetting), true);
        ResetAesRequest request = new ResetAesRequest(device.getDeviceid());
        // The presenter is created lazily and then reused by every later AES reset from this
        // screen.
        if (aesResetPresenter == null) {
            aesResetPresenter = new ResetAesPresenter(this);
        }
        aesResetPresenter.onResult(request);
    }

    /**
     * The first call creates the adapter and attaches the click listener. Any later call only
     * refreshes the existing grid, so the listener is never attached twice.
     */
    private void setupFirstList() {
        if (firstAdapter == null) {
            firstAdapter = new MenuGridAdapter(this, firstMenuItems);
            binding.gvLockRecords.setAdapter(firstAdapter);
            binding.gvLockRecords.setOnItemClickListener(new MenuItemListItemClickListener(this));
        } else {
            firstAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same create-once, refresh-afterwards pattern as setupFirstList, applied to the settings
     * grid.
     */
    private void setupSecondList() {
        if (secondAdapter == null) {
            secondAdapter = new MenuGridAdapter(this, secondMenuItems);
            binding.gvLockSet.setAdapter(secondAdapter);
            binding.gvLockSet.setOnItemClickListener(new MenuItemSecondListItemClickListener(this));
        } else {
            secondAdapter.notifyDataSetChanged();
        }
    }

    private void showUpdateDialog() {
        if (updateDialog == null) {
            updateDialog = new AlertDialogBuilder(this).builder();
            updateDialog.setTitle(getString(R.string.str_find_new_version)).setMessage(newVersion);
            updateDialog.setPositiveButton(getString(R.string.str_update), new MenuItemActionListener(this)).setNegativeButton(getString(R.string.str_donot_update),new MenuItemTertiaryClickListener(this));
        }
        updateDialog.show();
    }

    /**
     * Sends a list holding only this device. The reply arrives in onNotifyDeviceUpdateResult.
     */
    final void notifyDeviceUpdate() {
        showLoading("", true);
        NotifyDeviceUpdateRequest request = new NotifyDeviceUpdateRequest();
        List<NotifyDeviceUpdateRequest.DevicesBean> devices = new ArrayList<>();
        devices.add(new NotifyDeviceUpdateRequest.DevicesBean(device.getDeviceid()));
        request.setDevices(devices);
        notifyDevicePresenter.onResult(request);
    }

    /**
     * Relies on newVersionName, updateInfo and firmwareUrl having just been set from the
     * hardware-version result. The device's current version and the whole device are passed along
     * with them.
     */
    private void openUpdateActivity() {
        Intent intent = new Intent(MenuItemActivity.this, MasterUpdateActivity.class);
        intent.putExtra("curversion", device.getVersion());
        intent.putExtra("newversion", newVersionName);
        intent.putExtra("info", updateInfo);
        intent.putExtra("url", firmwareUrl);
        intent.putExtra("extra_gateban", device);
        startActivity(intent);
    }

    /**
     * Net locks are reset in one server call, answered in onSuccess(ResetLockBleKeyResult). Other
     * locks first get new keys from the server in onSuccess(ResetBluKeyResult), which then
     * continues over Bluetooth. Loading stays up until the matching callback dismisses it.
     */
    final void resetLockBleKey() {
        showLoading(getString(R.string.str_reset_blekey_ing), true);
        if (device.isNetLock()) {
            ResetLockBleKeyRequest request = new ResetLockBleKeyRequest();
            request.setDeviceid(device.getDeviceid());
            // The device id must already be in BaseApplication.keyMap, because the current key
            // id is read from that cache.
            request.setBle_key_id(BaseApplication.keyMap.get(device.getDeviceid()).getKeys().getBle_key_id());
            lockKeyResetPresenter.onResult(request);
        } else {
            ResetBlurtoothKeyRequest request = new ResetBlurtoothKeyRequest();
            request.setDeviceid(device.getDeviceid());
            // The same keyMap precondition applies here as in the net-lock branch.
            request.setBle_key_id(BaseApplication.keyMap.get(device.getDeviceid()).getKeys().getBle_key_id());
            bluKeyResetPresenter.onResult(request);
        }
    }

    /**
     * Precondition: lastBluKeyResult is non-null. Command 2 sends the new BLE key and AES key to
     * the lock at the device's MAC through BluetoothService.
     */
    private void startBleKeyReset() {
        Intent intent4Service = new Intent();
        intent4Service.setClass(this, BluetoothService.class);
        intent4Service.putExtra("cmdid", 2);
        intent4Service.putExtra("key", lastBluKeyResult.getKeys().getBle_key());
        intent4Service.putExtra("aeskey", lastBluKeyResult.getKeys().getAes_key());
        intent4Service.putExtra("mac", device.getMac());
        // This static flag on GatebanBindTask is cleared before the service starts, so the flag is
        // already in place when the command runs.
        GatebanBindTask.encrypted = false;
        startService(intent4Service);
        // Removing any pending what=0 message first means repeated calls restart the 10-second
        // delay instead of stacking messages.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 10000L);
    }

    /**
     * Command 13 carries only the MAC. This is the one entry point that returns quietly when
     * device is null.
     */
    final void notifyBluetoothService() {
        if (device == null) {
            return;
        }
        Intent intent4Service = new Intent();
        intent4Service.putExtra("cmdid", 13);
        intent4Service.putExtra("mac", device.getMac());
        intent4Service.setClass(this, BluetoothService.class);
        startService(intent4Service);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This receiver exists only if a non-net Bluetooth key reset got past the server step, so
        // it is unregistered only when set.
        if (bindStatusReceiver != null) {
            unregisterReceiver(bindStatusReceiver);
            bindStatusReceiver = null;
        }
        unregisterReceiver(setTimeReceiver);
        // Presenters are told to finish so that their callbacks stop after the activity is gone.
        bluKeyResetPresenter.onFinish();
        lockKeyResetPresenter.onFinish();
        hardwareVersionPresenter.onFinish();
        remoteUpdatePresenter.onFinish();
        notifyDevicePresenter.onFinish();
    }

    /**
     * Idempotent: a repeated reset reuses the registered receiver instead of registering a second
     * one for the bind-status action.
     */
    private void registerBindReceiver() {
        if (bindStatusReceiver == null) {
            bindStatusReceiver = new MenuItemResetBlueKeyReceiver(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("sigguanjia_gateban_bind_status_action");
            registerReceiver(bindStatusReceiver, intentFilter);
        }
    }

    /**
     * Reports status "0" for this device's completed Bluetooth key reset. The server's reply
     * arrives in onNotify.
     */
    final void notifyResetBleKeyDone() {
        ResetedBluKeyNotifyRequest request = new ResetedBluKeyNotifyRequest();
        request.setDeviceid(device.getDeviceid());
        request.setStatus("0");
        bluKeyResetPresenter.onNotify(request);
    }

    @Override
    public void onSuccess(DeviceNeedRomoteUpdateResult result) {
        dismissLoading();
        // Each callback treats errcode "0" as success. Any other code goes to RequestErrorHandler,
        // with an empty message when errmsg is null.
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : "", true, this);
        } else {
            // Only entries whose deviceid matches this device are acted on. Status "2" or "4"
            // opens NetLockUpdateActivity, and any other status shows the update dialog. For
            // example, a matching entry with status "4" opens the activity, while status "1" shows
            // the dialog. An empty list means the device is already up to date.
            if (result.getDevices().size() != 0) {
                for (int i = 0; i < result.getDevices().size(); i++) {
                    if (device.getDeviceid().equals(result.getDevices().get(i).getDeviceid())) {
                        newVersion = result.getDevices().get(i).getNewversion();
                        if (result.getDevices().get(i).getStatus().equals("2") || result.getDevices().get(i).getStatus().equals("4")) {
                            dismissLoading();
                            Intent intent = new Intent(this, NetLockUpdateActivity.class);
                            intent.putExtra("deviceid", device.getDeviceid());
                            startActivity(intent);
                        } else {
                            showUpdateDialog();
                        }
                    }
                }
            } else {
                DialogManager.getInstance().showSuccessDialog(this, "当前已是最新版本！");
            }
        }
    }

    @Override
    public void onSuccess(GetHardwareVersionResult result) {
        dismissLoading();
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : "", true, this);
        } else {
            // An exitnewversion of "0" shows the up-to-date dialog. Any other value stores the
            // URL, version and info, then opens MasterUpdateActivity with them.
            if (result.getExitnewversion().equals("0")) {
                DialogManager.getInstance().showSuccessDialog(this, "当前已是最新版本");
            } else {
                firmwareUrl = result.getUrl();
                newVersionName = result.getVersion();
                updateInfo = result.getInfo();
                openUpdateActivity();
            }
        }
    }

    @Override
    public void onNotifyDeviceUpdateFailed(String errmsg) {
        dismissLoading();
        showToast(errmsg);
    }

    @Override
    public void onNotifyDeviceUpdateResult(NotifyDeviceUpdateResult result) {
        dismissLoading();
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : "", true, this);
        } else {
            // On success the update runs on the device side, and NetLockUpdateActivity is opened
            // for this device id.
            Intent intent = new Intent(this, NetLockUpdateActivity.class);
            intent.putExtra("deviceid", device.getDeviceid());
            startActivity(intent);
        }
    }

    @Override
    public void onSuccess(ResetAesResult result) {
        dismissLoading();
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_net_exception), true, this);
        } else {
            DialogManager.getInstance().showSuccessDialog(this, getString(R.string.str_reset_aes_success));
            // The cache entry for this device must exist. Only the AES key is replaced; the BLE
            // key fields are untouched.
            BaseApplication.keyMap.get(device.getDeviceid()).getKeys().setAes_key(result.getAes_key());
        }
    }

    /**
     * A null result is treated as a network error.
     */
    @Override
    public void onSuccess(ResetBluKeyResult result) {
        if (result == null) {
            onFailure(getString(R.string.str_net_exception));
            dismissLoading();
        } else {
            if (!result.getErrcode().equals("0")) {
                RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_net_exception), true, this);
                dismissLoading();
            } else {
                lastBluKeyResult = result;
                registerBindReceiver();
                startBleKeyReset();
            }
        }
    }

    @Override
    public void onSuccess(ResetLockBleKeyResult result) {
        dismissLoading();
        if (result == null) {
            onFailure(getString(R.string.str_net_exception));
        } else {
            if (!result.getErrcode().equals("0")) {
                RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_net_exception), true, this);
            } else {
                DialogManager.getInstance().showSuccessDialog(this, getString(R.string.str_reset_blekey_success));
                // The net-lock path updates only the key id and BLE key in the cache. The AES key
                // stays as it was.
                BaseApplication.keyMap.get(device.getDeviceid()).getKeys().setBle_key_id(result.getBle_key_id());
                BaseApplication.keyMap.get(device.getDeviceid()).getKeys().setBle_key(result.getBle_key());
            }
        }
    }

    @Override
    public void onNotify(ResetedBluKeyNotifyResult result) {
        dismissLoading();
        if (result == null) {
            onFailure(getString(R.string.str_net_exception));
        } else {
            if (!result.getErrcode().equals("0")) {
                RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_net_exception), true, this);
            } else {
                DialogManager.getInstance().showSuccessDialog(this, getString(R.string.str_reset_blekey_success));
                // All three keys come from lastBluKeyResult, which still holds the keys the server
                // issued in phase one.
                BaseApplication.keyMap.get(device.getDeviceid()).getKeys().setBle_key_id(lastBluKeyResult.getKeys().getBle_key_id());
                BaseApplication.keyMap.get(device.getDeviceid()).getKeys().setBle_key(lastBluKeyResult.getKeys().getBle_key());
                BaseApplication.keyMap.get(device.getDeviceid()).getKeys().setAes_key(lastBluKeyResult.getKeys().getAes_key());
            }
        }
    }

    @Override
    public void onSuccess(UnBindResult result) {
        dismissLoading();
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : "", true, this);
        } else {
            // Sets a static flag on DeviceLockFragment before the success dialog appears. The
            // dismiss listener is attached to the DialogManager singleton after showing.
            DeviceLockFragment.finishPending = true;
            DialogManager.getInstance().showSuccessDialog(this, "解绑成功");
            DialogManager.getInstance().setOnDismissListener(new MenuItemDismissListener(this));
        }
    }

    @Override
    public void onRequestError(String errmsg) {
        dismissLoading();
        showToast(errmsg);
    }

    @Override
    public void onRequestFailed(String errmsg) {
        dismissLoading();
        showToast(errmsg);
    }

    @Override
    public void onLoadFailed(String errmsg) {
        dismissLoading();
        showToast(errmsg);
    }

    /**
     * Built once and reused. Confirmation is handled by MenuItemDeviceIdClickListener and cancel
     * by MenuItemPopupClickListener.
     */
    public void showUnbindDialog() {
        if (unBindDialog == null) {
            unBindDialog = new AlertDialogBuilder(this).builder();
            unBindDialog.setMessage("确定将门锁与房间解除绑定吗？");
            unBindDialog.setPositiveButton("解绑", new MenuItemDeviceIdClickListener(this)).setNegativeButton(getString(R.string.str_cancel), new MenuItemPopupClickListener(this));
        }
        unBindDialog.show();
    }

    @Override
    public void onFailure(String errmsg) {
        dismissLoading();
        showToast(errmsg);
    }

    /**
     * Built once and reused. Its positive button is handled by MenuItemResetClickListener.
     */
    public void showResetAesDialog() {
        if (resetAesDialog == null) {
            resetAesDialog = new AlertDialogBuilder(this).builder();
            resetAesDialog.setTitle(getString(R.string.str_kindly_reminder)).setMessage(getString(R.string.str_reset_aes_config));
            resetAesDialog.setPositiveButton(getString(R.string.str_sure_no_space), new MenuItemResetClickListener(this)).setNegativeButton(getString(R.string.str_cancel), new MenuItemSecondaryClickListener(this));

        }
        resetAesDialog.show();
    }

    @Override
    public void onOperateFailed(String errmsg) {
        dismissLoading();
        showToast(errmsg);
    }

    /**
     * The result arrives in onSuccess(DeviceNeedRomoteUpdateResult), which picks between the
     * network-update screen and the update dialog.
     */
    public void checkRemoteUpdate() {
        showLoading("版本检测中...", true);
        DeviceNeedRomoteUpdateRequest request = new DeviceNeedRomoteUpdateRequest();
        request.setDeviceid(device.getDeviceid());
        remoteUpdatePresenter.onResult(request);
    }

    /**
     * The result arrives in onSuccess(GetHardwareVersionResult), which opens MasterUpdateActivity
     * when a new version is reported.
     */
    public void checkHardwareVersion() {
        showLoading("版本检测中...", true);
        GetHardwareVersionRequest request = new GetHardwareVersionRequest();
        request.setDeviceid(device.getDeviceid());
        hardwareVersionPresenter.onResult(request);
    }

    /**
     * Built once and reused. Its positive button is handled by MenuItemReloadClickListener.
     */
    public void showResetBleDialog() {
        if (resetBleDialog == null) {
            resetBleDialog = new AlertDialogBuilder(this).builder();
            resetBleDialog.setTitle(getString(R.string.str_kindly_reminder)).setMessage(getString(R.string.str_reset_ble_config));
            resetBleDialog.setPositiveButton(getString(R.string.str_sure_no_space), new MenuItemReloadClickListener(this)).setNegativeButton(getString(R.string.str_cancel), new MenuItemStopListener(this));
        }
        resetBleDialog.show();
    }

    /**
     * Built once and reused. Its positive button is handled by MenuItemChangeLockClickListener.
     */
    public void showChangeLockDialog() {
        if (changeLockDialog == null) {
            changeLockDialog = new AlertDialogBuilder(this).builder();
            changeLockDialog.setTitle(getString(R.string.str_changelock_title)).setMessage(getString(R.string.str_changelock_hint));
            changeLockDialog.setPositiveButton(getString(R.string.str_sure_no_space), new MenuItemChangeLockClickListener(this)).setNegativeButton(getString(R.string.str_cancel), new MenuItemDialogClickListener(this));

        }
        changeLockDialog.show();
    }

    /**
     * Unlike the other flows, this one passes false as showLoading's second argument. Command 25
     * sends the device id as "sn" along with the MAC.
     */
    public void sendSnCommand() {
        showLoading("", false);
        Intent intent4Service = new Intent();
        intent4Service.setClass(this, BluetoothService.class);
        intent4Service.putExtra("cmdid", 25);
        intent4Service.putExtra("sn", device.getDeviceid());
        intent4Service.putExtra("mac", device.getMac());
        startService(intent4Service);
        // This shares what=0 with startBleKeyReset. Starting either one cancels the other's
        // pending message and restarts the 10-second delay.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 10000L);
    }
}
