/*
 * Shares door codes for one lock, with two tabs switched by a radio group. share() is the entry
 * point. Network locks go through AddNetLockCodeKeyPresenter and end in onSuccess(SimpleResult).
 * Other locks go through AddCodeKeyPresenterImpl; its onSuccess(AddCodeKeyResult) stores readd and
 * codeId, then writes the code to the lock through BluetoothService with a 10-second timeout. The
 * share inputs are kept in fields so the later steps (sendShareCommand, notifyCodeSuccess,
 * onDeleteResult) can reuse them. The sharing flag blocks a new share until a success dialog, a
 * failure, a server error or onDeleteResult sets it back. The receiver and timeout handler bound
 * to this activity decide which step follows the lock's answer.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.app.FragmentManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.AddCodeKeyCallback;
import braneto.com.sighome.sigguanjia.callback2.SimpleResultCallback;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.TemporaryKeyBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AddCodeKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AddNetLockCodeKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeleteCodeKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.NotifyCodeSuccessRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.AddCodeKeyResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.model.fragment.OnceKeyFragment;
import braneto.com.sighome.sigguanjia.model.fragment.TimeLimitFragment2;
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
 * Shares a door code for the lock in "extra_gateban": a one-time code tab (OnceKeyFragment) and a
 * time-limited code tab (TimeLimitFragment2). A time-limited code is created on the server and,
 * except on network locks, then written to the lock (command 30); the server hears of the
 * lock's answer.
 */
public class ShareTemporaryKeyActivity extends BaseActivity implements AddCodeKeyCallback, SimpleResultCallback {
    TemporaryKeyBinding binding;
    public DevicesListResult.DevicesBean device;
    FragmentManager fragmentManager;
    OnceKeyFragment codeTypeFragment;
    TimeLimitFragment2 passStyleFragment;
    /**
     * Holds the most recently shown success dialog.
     */
    AlertDialogBuilder dialog;
    /**
     * "1" when the server already had a code for this phone: a failed write then leaves the
     * server record in place.
     */
    String readd = "0";
    /**
     * True while no share is in progress, so a new one may start.
     */
    boolean sharing = true;
    /**
     * Message 0 is the lock write's timeout. sendShareCommand re-arms it and onDestroy removes it.
     */
    Handler timeoutHandler = new ShareTemporaryKeyTimeoutHandler(this);
    /**
     * Listens for the set-codekey action registered in onCreate.
     */
    private ShareTemporaryKeyReceiver receiver = new ShareTemporaryKeyReceiver(this);
    private AddCodeKeyPresenter addCodePresenter;
    private AddNetLockCodeKeyCallback netCodePresenter;
    private DeleteCodeKeyPresenter deleteCodePresenter;
    private NotifyCodeSuccessCallback notifyCodePresenter;

    /**
     * From here down, the current share's inputs, set by share() and by the server reply. They
     * keep the last share's values until the next share overwrites them.
     */
    private String phone;
    private String digitalCode;
    private int startTime;
    private int endTime;
    private String isAdmin;
    private String codeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_temporary_key);
        device = (DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText("分享密码");
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ShareTemporaryKeyCloseListener(this));

        addCodePresenter = new AddCodeKeyPresenterImpl(this);
        netCodePresenter = new AddNetLockCodeKeyPresenter(this);
        // The delete and notify presenters are built without a view, so their results are not
        // reported back to this activity.
        deleteCodePresenter = new DeleteCodeKeyPresenterImpl();
        notifyCodePresenter = new NotifyCodeSuccessPresenterImpl();

        fragmentManager = getFragmentManager();
        codeTypeFragment = new OnceKeyFragment();
        passStyleFragment = new TimeLimitFragment2();
        binding.buttonCheck.setOnCheckedChangeListener(new ShareTemporaryKeyCheckedListener(this));
        // Clearing and then checking btn_timelimit makes the change listener fire for the default
        // tab, even if the layout already had it checked.
        binding.buttonCheck.clearCheck();
        binding.buttonCheck.check(R.id.btn_timelimit);

        IntentFilter filter = new IntentFilter();
        filter.addAction("sigguanjia_gateban_set_codekey_action");
        registerReceiver(receiver, filter);
    }

    /**
     * Shares a time-limited code; times are in seconds. An empty code on a network lock lets the
     * server choose it.
     */
    public void share(String phone, String name, String code, long begin, long end, String isAdmin) {
        // While a share is in progress, a second call returns without doing anything.
        if (!sharing) {
            return;
        }
        sharing = false;
        this.phone = phone;
        this.digitalCode = code;
        // The lock command takes the times as int, while the network-lock request sends the
        // original long values as text.
        this.startTime = (int) begin;
        this.endTime = (int) end;
        this.isAdmin = isAdmin;
        // A non-cancelable loading dialog. On the Bluetooth path, onSuccess(AddCodeKeyResult) does
        // not dismiss it, so it stays up through the lock write.
        showLoading("正在授权，请稍后...", false);
        if (device.isNetLock()) {
            AddNetLockCodeKeyRequest request = new AddNetLockCodeKeyRequest();
            request.setDeviceid(device.getDeviceid());
            request.setPhone(phone);
            // A blank name is replaced by the phone number.
            request.setName(TextUtils.isEmpty(name) ? phone : name);
            request.setDigital_code(code);
            request.setBegin_time(String.valueOf(begin));
            request.setEnd_time(String.valueOf(end));
            netCodePresenter.onResult(request);
        } else {
            // This request carries only the device, phone and name; the code and times stay in
            // fields for the lock write that follows.
            AddCodeKeyRequest request = new AddCodeKeyRequest();
            request.setDeviceid(device.getDeviceid());
            request.setPhone(phone);
            request.setName(TextUtils.isEmpty(name) ? phone : name);
            addCodePresenter.requestAddCodeKey(request);
        }
    }

    /**
     * Writes the code the server created to the lock (command 30).
     */
    private void sendShareCommand() {
        Intent intent = new Intent(this, BluetoothService.class);
        intent.putExtra("cmdid", 30);
        intent.putExtra("extra_codekey_value", digitalCode);
        // codeId is parsed as a decimal int by Integer.valueOf, which throws NumberFormatException
        // on non-numeric text, and then turned into bytes by ByteUtils.intToBytes.
        intent.putExtra("extra_codekey_index", ByteUtils.intToBytes(Integer.valueOf(codeId)));
        intent.putExtra("extra_codekey_type", 1);
        intent.putExtra("sn", device.getDeviceid());
        intent.putExtra("mac", device.getMac());
        intent.putExtra("extra_start_time", startTime);
        intent.putExtra("extra_end_time", endTime);
        intent.putExtra("extra_is_admin", isAdmin);
        startService(intent);
        // Removing before arming keeps at most one timeout pending.
        timeoutHandler.removeMessages(0);
        timeoutHandler.sendEmptyMessageDelayed(0, 10000);
    }

    /**
     * Stops the Bluetooth task still running for this lock (command 13).
     */
    final void sendStopCommand() {
        Intent intent = new Intent(this, BluetoothService.class);
        intent.putExtra("cmdid", 13);
        intent.putExtra("mac", device.getMac());
        startService(intent);
    }

    /**
     * Reports the code the lock took, with its server id, so the server record matches the lock.
     */
    final void notifyCodeSuccess() {
        NotifyCodeSuccessRequest request = new NotifyCodeSuccessRequest();
        request.setDeviceid(device.getDeviceid());
        request.setPhone(phone);
        request.setCode_id(codeId);
        request.setDigital_code(digitalCode);
        notifyCodePresenter.onResult(request);
    }

    final void showShareSuccess() {
        // The flag is reset before the dialog appears, so a new share can start after it is
        // closed.
        sharing = true;
        dialog = new AlertDialogBuilder(this).builder()
                .setTitle(getString(R.string.str_title_hint))
                .setMessage(getString(R.string.str_share_codekey_success))
                .setPositiveButton(getString(R.string.str_knowned), new ShareTemporaryKeyRefreshListener(this));
        // Dismissing this dialog runs ShareTemporaryKeyDismissListener; the network-lock path uses
        // ShareTemporaryKeyExitListener instead.
        dialog.setOnDismissListener(new ShareTemporaryKeyDismissListener(this));
        dialog.show();
    }

    /**
     * The lock did not take the code: the server's record of it is deleted again.
     */
    final void onDeleteResult(String message) {
        // Deletes the server record by codeId without checking readd.
        sharing = true;
        DeleteCodeKeyRequest request = new DeleteCodeKeyRequest();
        request.setDeviceid(device.getDeviceid());
        request.setCode_id(codeId);
        deleteCodePresenter.requestDeleteCodeKey(request);
        // A blank message falls back to the generic "code share failed" string.
        showToast(TextUtils.isEmpty(message) ? getString(R.string.str_show_codekey_failed) : message);
    }

    @Override
    public void onSuccess(AddCodeKeyResult result) {
        // On a server error, the loading dialog is dismissed and the flag reset before the code is
        // handed to RequestErrorHandler, so the user can try again.
        if (!result.getErrcode().equals("0")) {
            dismissLoading();
            sharing = true;
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_normal_error), true, this);
            return;
        }
        // A null readd is treated as "0".
        readd = result.getReadd() == null ? "0" : result.getReadd();
        codeId = result.getCode_id();
        // The lock write starts only after the server has added the code and returned its codeId.
        sendShareCommand();
    }

    /**
     * The network lock's code was set by the server.
     */
    @Override
    public void onSuccess(SimpleResult result) {
        dismissLoading();
        // The network-lock path ends here, so the flag is reset before the errcode check and
        // either outcome allows the next share.
        sharing = true;
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_normal_error), true, this);
            return;
        }
        dialog = new AlertDialogBuilder(this).builder()
                .setTitle(getString(R.string.str_title_hint))
                .setMessage(getString(R.string.str_share_codekey_success))
                .setPositiveButton(getString(R.string.str_knowned), new ShareTemporaryKeyRefreshListener(this));
        // Unlike showShareSuccess, dismissing this dialog runs the exit listener.
        dialog.setOnDismissListener(new ShareTemporaryKeyExitListener(this));
        dialog.show();
    }

    @Override
    public void onFailure(String errmsg) {
        // Reached on a failure from either add presenter; the flag reset lets the user retry.
        dismissLoading();
        sharing = true;
        showToast(errmsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending lock-write timeout so it cannot fire after destroy.
        timeoutHandler.removeMessages(0);
        unregisterReceiver(receiver);
        // Releases the add and delete presenters.
        addCodePresenter.detach();
        netCodePresenter.onFinish();
        deleteCodePresenter.detach();
    }
}
