package braneto.com.sighome.sigguanjia.model.router;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioGroup;

import java.util.Locale;
import java.util.Random;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.AddCodeKeyCallback;
import braneto.com.sighome.sigguanjia.callback2.SimpleResultCallback;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.databinding.ActivityDeviceBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AddCodeKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AddNetLockCodeKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeleteCodeKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.NotifyCodeSuccessRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.AddCodeKeyResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryApartContractsResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.model.fragment.DeviceLockFragment;
import braneto.com.sighome.sigguanjia.model.fragment.DeviceSelectListener;
import braneto.com.sighome.sigguanjia.model.fragment.RouterDeviceFragment;
import braneto.com.sighome.sigguanjia.presenter.AddCodeKeyPresenter;
import braneto.com.sighome.sigguanjia.presenter.AddNetLockCodeKeyCallback;
import braneto.com.sighome.sigguanjia.presenter.DeleteCodeKeyPresenter;
import braneto.com.sighome.sigguanjia.presenter.NotifyCodeSuccessCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.AddCodeKeyPresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.AddNetLockCodeKeyPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.DeleteCodeKeyPresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.NotifyCodeSuccessPresenterImpl;
import braneto.com.sighome.sigguanjia.service.BluetoothService;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

/**
 * One room ("room" extra): a lock tab (DeviceLockFragment) and a router tab (RouterDeviceFragment).
 * The lock tab reports the room's lock here, which the settings button passes on. From a renter's
 * contract it sends a 6-digit quick password valid for the contract's dates: network locks get it
 * from the server, other locks are written over Bluetooth (command 30) after the server created
 * the code, and the server hears of the lock's answer.
 */
public class DeviceActivity extends BaseActivity implements DeviceSelectListener, AddCodeKeyCallback,
        SimpleResultCallback, RadioGroup.OnCheckedChangeListener {

    /**
     * Which tab a device screen opens on: true the lock tab, false the router tab. Lock screens set
     * it true, router screens false, and switching tabs here sets it too.
     */
    public static boolean lockMode = true;
    /**
     * The lock of the room shown last, as the lock tab reported it; null while the room has none.
     */
    public static DevicesListResult.DevicesBean gateBan;

    ActivityDeviceBinding binding;
    QueryRoomListResult.ApartmentListBean apartment;
    private DeviceLockFragment lockFragment;
    private RouterDeviceFragment routerFragment;

    AlertDialogBuilder dialog;
    /**
     * The server's readd flag of the code being sent: "1" when the phone already had a code, so a
     * failed write leaves the server's record in place.
     */
    String sharedFlag = "0";
    Handler handler = new CodeKeyTimeoutHandler(this);
    BroadcastReceiver receiver;

    private AddCodeKeyPresenter addCodePresenter;
    private AddNetLockCodeKeyCallback netCodePresenter;
    private DeleteCodeKeyPresenter deleteCodePresenter;
    private NotifyCodeSuccessCallback notifyCodePresenter;

    private String phone;
    private String digitalCode;
    private String codeId;
    private int startTime;
    private int endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device);
        apartment = (QueryRoomListResult.ApartmentListBean) getIntent().getSerializableExtra("room");

        addCodePresenter = new AddCodeKeyPresenterImpl(this);
        netCodePresenter = new AddNetLockCodeKeyPresenter(this);
        deleteCodePresenter = new DeleteCodeKeyPresenterImpl();
        notifyCodePresenter = new NotifyCodeSuccessPresenterImpl();

        binding.btnBack.setOnClickListener(new DeviceCloseClick(this));
        binding.imageSetting.setOnClickListener(new DeviceMenuClick(this));
        binding.imageCheck.setOnClickListener(new DeviceApproveClick(this));
        binding.imageSetting.setVisibility(View.GONE);

        binding.choose.setOnCheckedChangeListener(this);
        // clearCheck fires the listener with -1, which onCheckedChanged ignores. If a button were
        // already checked in the layout, check() on that same button would not fire the listener,
        // and no fragment would be added.
        binding.choose.clearCheck();
        // Coming back from the router prompt always shows the router tab.
        if ("opensmart".equals(getIntent().getStringExtra("activity")) || !lockMode) {
            binding.choose.check(R.id.btn_router);
        } else {
            binding.choose.check(R.id.btn_lock);
        }
    }

    public QueryRoomListResult.ApartmentListBean getApartment() {
        return apartment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // -1 comes from clearCheck; no tab is chosen then.
        if (checkedId == -1) {
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (checkedId == R.id.btn_router) {
            // The flag is static, so the next device screen opens on the tab chosen last.
            lockMode = false;
            // Each fragment is added once and afterwards only hidden or shown, so it keeps its
            // state across tab switches.
            if (routerFragment == null) {
                routerFragment = new RouterDeviceFragment();
                transaction.add(R.id.frame_layout, routerFragment);
            }
            // The other tab may never have been opened, so its fragment can still be null.
            hide(transaction, lockFragment);
            transaction.show(routerFragment);
        } else {
            lockMode = true;
            if (lockFragment == null) {
                lockFragment = new DeviceLockFragment();
                transaction.add(R.id.frame_layout, lockFragment);
            }
            hide(transaction, routerFragment);
            transaction.show(lockFragment);
        }
        transaction.commit();
    }

    private static void hide(FragmentTransaction transaction, Fragment fragment) {
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }

    /**
     * The lock tab found the room's lock (null when none is bound); the settings need it.
     */
    @Override
    public void onDeviceSelected(DevicesListResult.DevicesBean device, QueryRoomListResult.ApartmentListBean ap) {
        gateBan = device;
        apartment = ap;
        // The settings button shows only while the room has a lock.
        binding.imageSetting.setVisibility(device != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends a random 6-digit password to the contract's renter, valid from the contract's start to
     * its end (the contract holds millisecond timestamps; the lock takes seconds).
     */
    public void selectContract(QueryApartContractsResult.DataBean contract) {
        phone = contract.getRenterPhone();
        // nextInt(1000000) gives 0 to 999999, and %06d pads it to six digits, e.g. 42 becomes
        // "000042". Locale.US keeps the digits ASCII.
        digitalCode = String.format(Locale.US, "%06d", new Random().nextInt(1000000));
        // Milliseconds become seconds, e.g. "1500000000000" becomes 1500000000. The result fits an
        // int only up to 2147483647 s. A non-numeric time throws NumberFormatException.
        startTime = (int) (Long.parseLong(contract.getStartTime()) / 1000);
        endTime = (int) (Long.parseLong(contract.getEndTime()) / 1000);
        showLoading("正在发送密码，请稍后...", false);
        // gateBan must already have been reported by the lock tab; a null here throws.
        if (gateBan.isNetLock()) {
            AddNetLockCodeKeyRequest request = new AddNetLockCodeKeyRequest();
            request.setDeviceid(gateBan.getDeviceid());
            request.setPhone(phone);
            request.setName(contract.getRenter());
            request.setDigital_code(digitalCode);
            request.setBegin_time(String.valueOf(startTime));
            request.setEnd_time(String.valueOf(endTime));
            // The server sets the code itself; its answer comes to onSuccess(SimpleResult).
            netCodePresenter.onResult(request);
        } else {
            AddCodeKeyRequest request = new AddCodeKeyRequest();
            request.setDeviceid(gateBan.getDeviceid());
            request.setPhone(phone);
            request.setName(contract.getRenter());
            // The digit code is not sent here. The server only creates the code entry, and
            // onSuccess(AddCodeKeyResult) then writes the code to the lock. notifyCodeSuccess
            // later sends the digits to the server.
            addCodePresenter.requestAddCodeKey(request);
        }
    }

    /**
     * Writes the code the server created to the lock (command 30); SetCodeKeyReceiver takes the
     * answer, CodeKeyTimeoutHandler gives up after 10 s.
     */
    private void sendCodeCommand() {
        // Registered once and reused for later sends; onDestroy unregisters it.
        if (receiver == null) {
            receiver = new SetCodeKeyReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("sigguanjia_gateban_set_codekey_action");
            registerReceiver(receiver, filter);
        }
        showLoading("正在发送密码，请稍后...", false);
        Intent intent = new Intent(this, BluetoothService.class);
        intent.putExtra("cmdid", 30);
        intent.putExtra("extra_codekey_value", digitalCode);
        // codeId must be a decimal integer string, or Integer.valueOf throws; the lock gets it as
        // bytes.
        intent.putExtra("extra_codekey_index", ByteUtils.intToBytes(Integer.valueOf(codeId)));
        intent.putExtra("extra_codekey_type", 1);
        intent.putExtra("sn", gateBan.getDeviceid());
        intent.putExtra("mac", gateBan.getMac());
        intent.putExtra("extra_start_time", startTime);
        intent.putExtra("extra_end_time", endTime);
        intent.putExtra("extra_is_admin", "0");
        startService(intent);
        // Removing the pending message restarts the 10 s timeout instead of queueing a second one.
        handler.removeMessages(0);
        // 10000 ms, which is 10 s.
        handler.sendEmptyMessageDelayed(0, 10000);
    }

    /**
     * The lock did not take the code: the server's record of it is deleted again.
     */
    final void deleteCodeKey() {
        // The presenter was built without a view, so the outcome is not reported back here.
        DeleteCodeKeyRequest request = new DeleteCodeKeyRequest();
        request.setDeviceid(gateBan.getDeviceid());
        request.setCode_id(codeId);
        deleteCodePresenter.requestDeleteCodeKey(request);
    }

    /**
     * Tells the server which digits the phone's code now has; as with the delete, no answer comes
     * back here.
     */
    final void notifyCodeSuccess() {
        NotifyCodeSuccessRequest request = new NotifyCodeSuccessRequest();
        request.setDeviceid(gateBan.getDeviceid());
        request.setPhone(phone);
        request.setCode_id(codeId);
        request.setDigital_code(digitalCode);
        notifyCodePresenter.onResult(request);
    }

    final void showShareSuccess() {
        // The loading dialog is closed first so it does not cover the success dialog.
        dismissLoading();
        dialog = new AlertDialogBuilder(this).builder()
                .setTitle(getString(R.string.str_title_hint))
                .setMessage(getString(R.string.str_share_codekey_success))
                .setPositiveButton(getString(R.string.str_knowned), new DeviceControlClick(this));
        dialog.show();
    }

    /**
     * Stops the Bluetooth task still running for the lock (command 13).
     */
    final void syncDevice() {
        Intent intent = new Intent(this, BluetoothService.class);
        intent.putExtra("cmdid", 13);
        intent.putExtra("mac", gateBan.getMac());
        startService(intent);
    }

    @Override
    public void onSuccess(AddCodeKeyResult result) {
        // Only errcode "0" goes on to the lock; any other code ends the send here.
        if (!result.getErrcode().equals("0")) {
            dismissLoading();
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_normal_error), true, this);
            return;
        }
        // A missing readd counts as "0".
        sharedFlag = result.getReadd() == null ? "0" : result.getReadd();
        // codeId must be stored before sendCodeCommand, which reads it.
        codeId = result.getCode_id();
        sendCodeCommand();
    }

    /**
     * The network lock's code was set by the server.
     */
    @Override
    public void onSuccess(SimpleResult result) {
        // Loading is closed on both outcomes.
        dismissLoading();
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_normal_error), true, this);
            return;
        }
        showShareSuccess();
    }

    @Override
    public void onFailure(String errmsg) {
        // Both add presenters report failures here.
        dismissLoading();
        showToast(errmsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending timeout so it cannot fire after the activity is gone.
        handler.removeMessages(0);
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        addCodePresenter.detach();
        netCodePresenter.onFinish();
        deleteCodePresenter.detach();
    }
}
