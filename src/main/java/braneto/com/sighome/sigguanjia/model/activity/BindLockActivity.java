/*
 * Runs the screen that ties a door lock to one room, given as the "room" extra. On start it loads
 * the server's list of unbound locks. The user either taps a lock in that list, confirms, and
 * sends the bind request directly, or scans a code. A scanned serial goes through a server
 * device-init call, then BLE configuration and a bind through BluetoothService, and finally the
 * same bind request. The shared fields selectedLock, deviceId, initResult and changeLock decide
 * which ids go into the final request and whether the room's current lock is unbound first.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.BindDeviceListener;
import braneto.com.sighome.sigguanjia.callback2.BindDeviceView;
import braneto.com.sighome.sigguanjia.callback2.DeviceInitListener;
import braneto.com.sighome.sigguanjia.callback2.DeviceInitListener2;
import braneto.com.sighome.sigguanjia.callback2.SimpleResultCListener;
import braneto.com.sighome.sigguanjia.callback2.SimpleResultDListener;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityBindLockBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.BindDeviceRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ChangeLockRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeviceInitRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DoorLockBindRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UnBindLocksRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UnBindRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.BindDeviceResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DeviceInitResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.UnBindLocksResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.UnBindResult;
import braneto.com.sighome.sigguanjia.model.adapter.UnboundLockAdapter;
import braneto.com.sighome.sigguanjia.model.fragment.DeviceLockFragment;
import braneto.com.sighome.sigguanjia.model.router.DeviceActivity;
import braneto.com.sighome.sigguanjia.presenter.BindDeviceCallback;
import braneto.com.sighome.sigguanjia.presenter.ChangeLockPresenter;
import braneto.com.sighome.sigguanjia.presenter.DeviceInitPresenter;
import braneto.com.sighome.sigguanjia.presenter.DoorLockBindPresenter;
import braneto.com.sighome.sigguanjia.presenter.UnBindCallback;
import braneto.com.sighome.sigguanjia.presenter.UnBindLocksCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.BindDevicePresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.DeviceInitPresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.DoorLockBindPresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.UnBindLocksPresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.UnBindPresenterImpl;
import braneto.com.sighome.sigguanjia.service.BluetoothService;
import braneto.com.sighome.sigguanjia.service.command.GatebanBindTask;
import braneto.com.sighome.sigguanjia.zxing.activity.CaptureActivity;

/**
 * Serves as the callback target for every presenter it creates. Overloaded onSuccess methods are
 * picked by result type, so each server response returns to the matching handler below.
 */
public class BindLockActivity extends BaseActivity implements BindDeviceListener, DeviceInitListener, BindDeviceView, DeviceInitListener2, SimpleResultCListener, SimpleResultDListener {

    private ActivityBindLockBinding binding;

    private String apartId;

    private String apartName;

    /**
     * Comes from the "room" intent extra in onCreate. Its device id decides whether a scan can
     * bind at once or must unbind first. It is set to "" after a successful unbind so later checks
     * see an empty room.
     */
    QueryRoomListResult.ApartmentListBean room;

    /**
     * Registered in onCreate for two broadcast actions and unregistered in onDestroy. The two
     * calls must stay paired.
     */
    BroadcastReceiver bindStatusReceiver = new GatelockReceiver(this);

    private DeviceInitPresenter deviceInitPresenter;

    private BindDeviceCallback bindDevicePresenter;

    private UnBindLocksCallback unBindLocksPresenter;

    /**
     * Backs the adapter and is only cleared and refilled in place. The adapter keeps this same
     * reference, so replacing the list object would leave the screen stale.
     */
    List<UnBindLocksResult.JsonDataBean> unBindLocksList = new ArrayList<>();

    private UnboundLockAdapter adapter;

    private DoorLockBindPresenter doorLockBindPresenter;

    String macAddress;

    /**
     * Set by a list tap and reset to null by every scanner result. Null means the scanned deviceId
     * and initResult supply the ids in sendBindRequest.
     */
    UnBindLocksResult.JsonDataBean selectedLock;

    /**
     * Stored from the device-init response whatever its error code. sendBindRequest reads dev
     * index and product id from it, and startBleConfig reads its keys.
     */
    DeviceInitResult initResult;

    /**
     * The scanned serial, upper-cased in onActivityResult. It is used as the device id when no
     * list lock is selected.
     */
    String deviceId;

    private ChangeLockPresenter changeLockPresenter;

    private UnBindCallback unBindPresenter;

    /**
     * Read from the "changelock" extra, default false. It selects the change-lock request over the
     * plain bind request, and it is the only case in which the room's existing lock is unbound
     * first.
     */
    boolean changeLock = false;

    boolean serviceStarted = false;

    /**
     * Posts a SendLockCommandTask to the shared handler to run 2000 ms later. Nothing is removed
     * first, so repeated calls queue repeated tasks.
     */
    void scheduleTimeout() {
        handler.postDelayed(new SendLockCommandTask(this), 2000);
    }

    @Override
    public void onFailure(String errMsg) {
        super.dismissLoading();
        showToast(errMsg);
    }

    /**
     * Shows loading, then builds one of two requests that carry the same fields. Example: after
     * scanning "SL01", selectedLock is null, so the device id is "SL01" and the index and product
     * come from initResult. After a list tap, all three come from the tapped entry.
     */
    void sendBindRequest() {
        showLoading("", true);
        if (changeLock) {
            ChangeLockRequest request = new ChangeLockRequest();
            request.setApartId(apartId);
            // On this path initResult must already hold a device-init response. It reaches here
            // after init code 131, a successful device bind, or an unbind of a scanned lock
            // followed by init.
            if (selectedLock == null) {
                request.setDeviceID(deviceId);
                request.setDeviceIndex(initResult.getDev_index());
                request.setProductID(initResult.getProductid());
            } else {
                request.setDeviceID(selectedLock.getDeviceID());
                request.setDeviceIndex(selectedLock.getDeviceIndex());
                request.setProductID(selectedLock.getProductID());
            }
            changeLockPresenter.requestChangeLock(request);
        } else {
            DoorLockBindRequest request = new DoorLockBindRequest();
            request.setApartId(apartId);
            if (selectedLock == null) {
                request.setDeviceID(deviceId);
                request.setDeviceIndex(initResult.getDev_index());
                request.setProductID(initResult.getProductid());
            } else {
                request.setDeviceID(selectedLock.getDeviceID());
                request.setDeviceIndex(selectedLock.getDeviceIndex());
                request.setProductID(selectedLock.getProductID());
            }
            doorLockBindPresenter.requestDoorLockBind(request);
        }
    }

    /**
     * Sends an empty request; the list arrives in onSuccess(UnBindLocksResult).
     */
    private void requestUnBindLocks() {
        UnBindLocksRequest request = new UnBindLocksRequest();
        unBindLocksPresenter.onResult(request);
    }

    /**
     * Built once on first use and reused for later confirmations.
     */
    AlertDialogBuilder dialog;

    /**
     * The click listener reads changeLock, room and selectedLock when the button is pressed, not
     * when the dialog is built. That is why the cached dialog still acts on the lock that was
     * tapped most recently.
     */
    void showBindConfirmDialog(String lockId) {
        if(dialog == null){
            dialog=new AlertDialogBuilder(this).builder().setTitle(getString(R.string.str_title_hint))
                    .setMessage(getString(R.string.str_config_door_lock_bind, lockId))
                    .setNegativeButton("\u53d6\u6d88", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setPositiveButton("\u786e\u5b9a", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // In change mode a room that already has a lock is unbound first.
                            // Because selectedLock is non-null here, the unbind success handler
                            // then calls sendBindRequest for the tapped lock.
                            if (changeLock && !TextUtils.isEmpty(room.getDeviceId())) {
                                unBindDevice(room.getDeviceId());
                            } else {
                                sendBindRequest();
                            }
                        }
                    });
        }
        // Reset on every call because the builder above runs only once and would otherwise keep
        // showing the first lock id.
        dialog.setMessage(getString(R.string.str_config_door_lock_bind, lockId));
        dialog.show();
    }

    /**
     * Sends command id 0x21 with the serial and mac to BluetoothService. bindDevice calls this
     * right after queuing the server request, without waiting for its response.
     */
    private void startBluetoothBind() {
        serviceStarted = true;
        Intent bindGateb = new Intent();
        bindGateb.setClass(this, BluetoothService.class);
        bindGateb.putExtra("cmdid", 0x21);
        bindGateb.putExtra("sn", deviceId);
        bindGateb.putExtra("mac", macAddress);
        startService(bindGateb);
    }

    /**
     * Shared with the helper tasks. Message 0 is the delayed BLE-configuration message set in
     * startBleConfig and removed on back press.
     */
    final Handler handler = new BindLockHandler(this);

    /**
     * Clears loading first so the modal is not shown under a spinner. Its single button only
     * closes it.
     */
    void showErrorDialog(String msg) {
        dismissLoading();
        new AlertDialogBuilder(BindLockActivity.this).builder()
                .setTitle(BindLockActivity.this.getString(R.string.str_title_hint))
                .setMessage(msg)
                .setNeutralButton(BindLockActivity.this.getString(R.string.str_known),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
    }

    /**
     * Creates the adapter over unBindLocksList on the first call and only notifies it afterwards.
     * This relies on the list being changed in place.
     */
    private void refreshLockList() {
        if (adapter == null) {
            adapter = new UnboundLockAdapter(this, unBindLocksList);
            binding.listLock.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes a null authid; the response is handled in onSuccess(UnBindResult).
     */
    void unBindDevice(String deviceId) {
        showLoading("", true);
        UnBindRequest request = new UnBindRequest();
        request.setAuthid(null);
        request.setDeviceid(deviceId);
        unBindPresenter.onResult(request);
    }

    /**
     * Codes 0 and 214 are both treated as bound. Each records the bound id in DeviceLockFragment's
     * static deviceId, clears finishPending, and shows a non-cancelable dialog whose only button
     * finishes this screen. Any other code only toasts.
     */
    @Override
    public void onBindLockResult(SimpleResult result) {
        dismissLoading();
        if (result.getErrcode().equals("0")) {
            // A non-null selectedLock means the lock came from the list, so it supplies the
            // id.
            if (selectedLock != null) {
                DeviceLockFragment.deviceId = selectedLock.getDeviceID();
            } else {
                DeviceLockFragment.deviceId = deviceId;
            }
            DeviceLockFragment.finishPending = false;
            new AlertDialogBuilder(this).builder()
                    .setTitle(getString(R.string.str_kindly_reminder))
                    .setMessage("\u95e8\u9501\u548c\u623f\u95f4\u7ed1\u5b9a\u6210\u529f")
                    .setNeutralButton(getString(R.string.str_mange_device), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).setCancelable(false).show();
        } else if (result.getErrcode().equals("214")) {
            // Same state updates as code 0; only the dialog text differs.
            if (selectedLock != null) {
                DeviceLockFragment.deviceId = selectedLock.getDeviceID();
            } else {
                DeviceLockFragment.deviceId = deviceId;
            }
            DeviceLockFragment.finishPending = false;
            new AlertDialogBuilder(this).builder()
                    .setTitle(getString(R.string.str_kindly_reminder))
                    .setMessage("\u95e8\u9501\u548c\u623f\u95f4\u7ed1\u5b9a\u6210\u529f,\u90e8\u5206\u6210\u5458\u6388\u6743\u5931\u8d25\uff0c\u8bf7\u6838\u5b9e\u6210\u5458\u4fe1\u606f")
                    .setNeutralButton(getString(R.string.str_mange_device), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).setCancelable(false).show();
        } else {
            // Falls back to a generic server-error string when errmsg is null.
            showToast(result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_server_exception));
        }
    }

    @Override
    public void onRequestError(String errMsg) {
        dismissLoading();
        showToast(errMsg);
    }

    /**
     * Handles code 0 the same way as a bind success, storing the id and clearing finishPending,
     * but with its own message and a positive button that finishes the screen.
     */
    @Override
    public void onSuccess(SimpleResult result) {
        dismissLoading();
        if (result.getErrcode().equals("0")) {
            if (selectedLock != null) {
                DeviceLockFragment.deviceId = selectedLock.getDeviceID();
            } else {
                DeviceLockFragment.deviceId = deviceId;
            }
            DeviceLockFragment.finishPending = false;
            new AlertDialogBuilder(this).builder()
                    .setTitle(getString(R.string.str_kindly_reminder))
                    .setMessage("\u8be5\u623f\u95f4\u5df2\u6362\u9501\u6210\u529f")
                    .setPositiveButton(getString(R.string.str_mange_device), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).setCancelable(false).show();
        } else {
            showToast(result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_server_exception));
        }
    }

    /**
     * Asks the server for the lock's init data. The answer comes back in
     * onSuccess(DeviceInitResult) or onFail.
     */
    public void initDevice(String deviceId) {
        DeviceInitRequest request = new DeviceInitRequest();
        request.setDeviceid(deviceId);
        deviceInitPresenter.requestDeviceInit(request);
    }

    /**
     * Branches on the init code. 0 starts BLE configuration; 121 shows the already-bound dialog
     * with the phone from the result; 131 skips BLE and binds at once, using initResult stored
     * just above; anything else toasts.
     */
    @Override
    public void onSuccess(DeviceInitResult result) {
        dismissLoading();
        initResult = result;
        if (result.getErrcode().equals("0")) {
            startBleConfig();
        } else if (result.getErrcode().equals("121")) {
            showErrorDialog(getResources().getString(R.string.str_already_bind_gatelock, result.getPhone()));
        } else if (result.getErrcode().equals("131")) {
            sendBindRequest();
        } else {
            showToast(result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_server_exception));
        }
    }

    @Override
    public void onFail(String errMsg) {
        dismissLoading();
        showToast(errMsg);
    }

    /**
     * Does not dismiss loading on success because sendBindRequest shows it again right away. On
     * failure, showErrorDialog dismisses it.
     */
    @Override
    public void onBindDeviceResult(BindDeviceResult result) {
        if (result.getErrcode().equals("0")) {
            sendBindRequest();
        } else {
            showErrorDialog(result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_server_exception));
        }
    }

    @Override
    public void onError(String errMsg) {
        dismissLoading();
        showToast(errMsg);
    }

    /**
     * Truncates the name to 16 characters, so a 20-character name keeps its first 16. The mac is
     * lower-cased. The server request and the Bluetooth bind command are both started here, one
     * after the other.
     */
    public void bindDevice(String mac, String lockName, String productId) {
        if (lockName.length() > 16) {
            lockName = lockName.substring(0, 16);
        }
        BindDeviceRequest request = new BindDeviceRequest(mac.toLowerCase(), lockName, productId,
                deviceId);
        request.setAuthid(null);
        request.setOperId(null);
        bindDevicePresenter.sendBindRequest(request);
        startBluetoothBind();
    }

    /**
     * On code 0 the room's device id is cleared and finishPending is set true. A scanned lock then
     * goes through device init, while a list lock binds directly. Other codes go to
     * RequestErrorHandler.
     */
    @Override
    public void onSuccess(UnBindResult result) {
        dismissLoading();
        if (result.getErrcode().equals("0")) {
            room.setDeviceId("");
            DeviceLockFragment.finishPending = true;
            if (selectedLock == null) {
                initDevice(deviceId);
                // Shown after initDevice is queued, so the spinner covers the whole init round
                // trip.
                showLoading(getString(R.string.str_check_lock), true);
            } else {
                sendBindRequest();
            }
            try {
                // Any exception from closing MenuItemActivity instances is caught and ignored, so
                // it cannot interrupt the bind flow already started above.
                finishActivitiesOf(MenuItemActivity.class);
            } catch (Exception ex) {
            }
        } else {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result
                    .getErrmsg() : "", true, this);
        }
    }

    /**
     * Toggles between the list and the empty layout when jsonData is null or empty. The list is
     * still cleared in that case so old entries disappear.
     */
    @Override
    public void onSuccess(UnBindLocksResult result) {
        dismissLoading();
        if (result.getErrcode().equals("0")) {
            if (result.getJsonData() == null || result.getJsonData().size() == 0) {
                binding.listLock.setVisibility(View.GONE);
                binding.layNoLock.setVisibility(View.VISIBLE);
            } else {
                binding.listLock.setVisibility(View.VISIBLE);
                binding.layNoLock.setVisibility(View.GONE);
            }
            unBindLocksList.clear();
            if (result.getJsonData() != null) {
                unBindLocksList.addAll(result.getJsonData());
            }
            refreshLockList();
        } else {
            showToast(result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_server_exception));
        }
    }

    /**
     * Request code 1. onActivityResult handles results without checking the request code.
     */
    void openScanner() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Sends command id 2 with the BLE and AES keys from the stored init data. It sets
     * GatebanBindTask's static encrypted flag before starting the service.
     */
    private void startBleConfig() {
        showLoading(getString(R.string.str_config_ble), true);
        Intent intent1 = new Intent();
        intent1.setClass(this, BluetoothService.class);
        intent1.putExtra("cmdid", 2);
        intent1.putExtra("key", initResult.getInit_data().getBle_key());
        intent1.putExtra("aeskey", initResult.getInit_data().getAes_key());
        GatebanBindTask.encrypted = true;
        intent1.putExtra("sn", deviceId);
        startService(intent1);
        // restart the 10 s timeout for the BLE configuration
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 10000);
    }

    /**
     * Clears selectedLock first so any path below uses the scanned deviceId. Example: scanning
     * "sa12" becomes "SA12" and passes the prefix check. If the room is empty, device init starts.
     * If the room already holds "SA12", an error dialog is shown. If the room holds another lock,
     * it is unbound first only when changeLock is true; otherwise nothing happens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        selectedLock = null;
        if (resultCode == RESULT_OK) {
            // Assumes a RESULT_OK reply always carries a non-null "result" extra.
            deviceId = data.getStringExtra("result").toUpperCase();
            // only lock serial numbers are accepted
            if (!(deviceId.startsWith("SL") || deviceId.startsWith("sl")) &&
                    !(deviceId.startsWith("SA") || deviceId.startsWith("sa"))) {
                showToast(getString(R.string.str_swpet_no_gateway));
            } else {
                if (!TextUtils.isEmpty(room.getDeviceId()) && room.getDeviceId().equalsIgnoreCase(deviceId)) {
                    showErrorDialog("\u8be5\u95e8\u9501\u5df2\u88ab\u6b64\u623f\u95f4\u7ed1\u5b9a\uff01");
                    return;
                }
                if (TextUtils.isEmpty(room.getDeviceId())) {
                    initDevice(deviceId);
                    showLoading(getString(R.string.str_check_lock), true);
                } else {
                    if (changeLock) {
                        unBindDevice(room.getDeviceId());
                    }
                }
            }
        }
    }

    /**
     * Removes message 0 so the pending BLE-configuration message is dropped when the user backs
     * out.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        handler.removeMessages(0);
    }

    /**
     * Requires the "room" extra; its apart id feeds every bind request. Presenters are created
     * before the first request so the unbound-lock query can use one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_lock);
        room = (QueryRoomListResult.ApartmentListBean) getIntent().getSerializableExtra
                ("room");
        changeLock = getIntent().getBooleanExtra("changelock", false);
        apartName = room.getApartName();
        apartId = room.getApartId();
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText("\u7ed1\u5b9a\u95e8\u9501");
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindLockActivity.this.finish();
            }
        });

        deviceInitPresenter = new DeviceInitPresenterImpl(this);
        bindDevicePresenter = new BindDevicePresenter(this);
        unBindLocksPresenter = new UnBindLocksPresenterImpl(this);
        doorLockBindPresenter = new DoorLockBindPresenterImpl(this);

        // The spinner shown here is cleared by onSuccess(UnBindLocksResult) or by an error
        // callback.
        showLoading("", true);
        requestUnBindLocks();

        // Fully qualified because the ChangeLockPresenter interface is imported under the same
        // simple name.
        changeLockPresenter = new braneto.com.sighome.sigguanjia.presenter.impl.ChangeLockPresenter(this);
        unBindPresenter = new UnBindPresenterImpl(this);

        IntentFilter changeLockFinish = new IntentFilter();
        changeLockFinish.addAction("sigguanjia_gateban_bind_status_action");
        changeLockFinish.addAction("sigguanjiagatelock_set_personol_settime_action");
        registerReceiver(bindStatusReceiver, changeLockFinish);

        // A tap stores the lock by list position before confirming, so the confirm dialog's button
        // binds that entry.
        binding.listLock.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedLock = unBindLocksList.get(position);
                showBindConfirmDialog(selectedLock.getDeviceID());
            }
        });
        // Sets a static flag on DeviceActivity that stays set after this screen closes.
        DeviceActivity.lockMode = true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scan, menu);
        // The scan item opens the camera scanner; its result returns to onActivityResult.
        menu.findItem(R.id.action_scan).setOnMenuItemClickListener(new MenuItem
                .OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                openScanner();
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Releases the receiver and the presenters this screen attached in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(bindStatusReceiver);
        deviceInitPresenter.detach();
        bindDevicePresenter.detach();
        unBindLocksPresenter.onFinish();
        doorLockBindPresenter.detach();
        unBindPresenter.onFinish();
    }

    /**
     * Does nothing when no serial has been scanned. Otherwise it sends command id 0x0d with
     * deviceId under the "mac" extra.
     */
    void stopBluetoothService() {
        if (!TextUtils.isEmpty(deviceId)) {
            Intent intent1 = new Intent();
            intent1.putExtra("cmdid", 0x0d);
            intent1.putExtra("mac", deviceId);
            intent1.setClass(this, BluetoothService.class);
            startService(intent1);
        }
    }
}
