/*
 * Edits the name and validity window of one code on one lock, both read from the launching intent.
 * onCreate copies the code's current values into the public statics before adding
 * TimeLimitFragment, which reads them, and registers a receiver for two broadcast actions.
 * modifyCode records the requested values, then either hands a request to the network-lock
 * presenter, whose answer arrives in onSuccess or onFailure, or starts BluetoothService and arms a
 * 10-second timeout message. onCodeSetDone sends the recorded values through the code-time
 * presenter, and onModifyDone publishes them to the statics and shows the result dialog. onDestroy
 * drops the pending timeout and unregisters the receiver.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.ModifyNetLockCodeKeyView;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyCodeTimeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyNetLockCodeKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.NumCodeResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.model.fragment.TimeLimitFragment;
import braneto.com.sighome.sigguanjia.presenter.ModifyCodeTimeCallback;
import braneto.com.sighome.sigguanjia.presenter.ModifyNetLockCodeKeyCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.ModifyCodeTimePresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.ModifyNetLockCodeKeyPresenterImpl;
import braneto.com.sighome.sigguanjia.service.BluetoothService;

/**
 * Changes the name and validity of a time-limited code ("extra_gateban_key") of the lock in
 * "extra_gateban". The code's values stand in statics that TimeLimitFragment reads. Network locks
 * are changed by the server; other locks get the new window over Bluetooth (command 32) and the
 * server is told afterwards.
 */
public class ModifyTemporaryCodeActivity extends BaseActivity implements ModifyNetLockCodeKeyView {
    /**
     * Validity of the code being edited, in epoch seconds as strings.
     */
    public static String startTime;
    public static String endTime;
    /**
     * phone is copied from the code only in onCreate; keyName is copied there and replaced by
     * onModifyDone after a successful change.
     */
    public static String phone;
    public static String keyName;
    /**
     * The start of the validity, read by ShareCodeActivity for its weekday labels.
     */
    public static String timeSeconds;

    /**
     * Both beans come from the intent extras; onCreate dereferences code at once, so an intent
     * without "extra_gateban_key" fails there.
     */
    private DevicesListResult.DevicesBean device;
    private NumCodeResult.CodeListBean code;
    /**
     * Message 0 is the Bluetooth timeout: modifyCode arms it and onDestroy removes it, so it
     * cannot reach a destroyed activity.
     */
    Handler timeoutHandler = new TemporaryCodeTimeoutHandler(this);
    private TemporaryCodeReceiver receiver = new TemporaryCodeReceiver(this);
    private ModifyNetLockCodeKeyCallback netModifyPresenter;
    private ModifyCodeTimeCallback codeTimePresenter;
    /**
     * The last values passed to modifyCode, kept so that onCodeSetDone and onModifyDone, which run
     * after an asynchronous answer, use the same name and window that were sent.
     */
    private String newName;
    private long newStart;
    private long newEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_temporary_code);
        device = (DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");
        code = (NumCodeResult.CodeListBean) getIntent().getSerializableExtra("extra_gateban_key");
        startTime = code.getValid_time().getBegin_time();
        endTime = code.getValid_time().getEnd_time();
        phone = code.getPhone();
        keyName = code.getName();
        // timeSeconds takes the start only here; onModifyDone updates startTime but leaves
        // timeSeconds at the original start.
        timeSeconds = startTime;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ((TextView) findViewById(R.id.tv_title)).setText("修改密码有效期");
        setSupportActionBar(toolbar);
        ToolbarHelper.setup(this);
        toolbar.setNavigationOnClickListener(new ModifyTemporaryCodeCloseListener(this));

        netModifyPresenter = new ModifyNetLockCodeKeyPresenterImpl(this);
        codeTimePresenter = new ModifyCodeTimePresenterImpl();

        // The fragment is added only after the statics are filled, since it reads them for its
        // initial values.
        getFragmentManager().beginTransaction().add(R.id.frame_modify_code, new TimeLimitFragment()).commit();

        IntentFilter filter = new IntentFilter();
        filter.addAction("sigguanjia_gateban_set_codekey_action");
        filter.addAction("sigguanjia_modify_time_action");
        // Registered here and unregistered in onDestroy, so the two actions reach this screen only
        // while it exists.
        registerReceiver(receiver, filter);
    }

    /**
     * Applies a new name and validity (epoch seconds) to the code.
     */
    public void modifyCode(String name, long start, long end) {
        newName = name;
        newStart = start;
        newEnd = end;
        showLoading("正在修改，请稍后...", false);
        // Network locks are changed by one server request; the Bluetooth branch instead changes
        // the lock first and leaves the server update to onCodeSetDone.
        if (device.isNetLock()) {
            ModifyNetLockCodeKeyRequest request = new ModifyNetLockCodeKeyRequest();
            request.setDeviceid(device.getDeviceid());
            request.setCode_id(code.getCode_id());
            request.setName(name);
            // Times travel as decimal strings of epoch seconds, e.g. a start of 1700000000 is sent
            // as "1700000000".
            request.setBegin_time(start + "");
            request.setEnd_time(end + "");
            netModifyPresenter.onResult(request);
        } else {
            Intent intent = new Intent(this, BluetoothService.class);
            intent.putExtra("cmdid", 32);
            // The code id is also the lock's code slot index; Integer.valueOf throws
            // NumberFormatException if the id is not a decimal number.
            intent.putExtra("extra_codekey_index", Integer.valueOf(code.getCode_id()));
            intent.putExtra("extra_codekey_type", 1);
            intent.putExtra("sn", device.getDeviceid());
            intent.putExtra("mac", device.getMac());
            // The int casts keep epoch seconds intact only up to 2147483647; larger values wrap.
            intent.putExtra("extra_start_time", (int) start);
            intent.putExtra("extra_end_time", (int) end);
            startService(intent);
            // Removing before sending keeps a single pending timeout, so a repeated modifyCode
            // restarts the 10000 ms window instead of adding a second one.
            timeoutHandler.removeMessages(0);
            timeoutHandler.sendEmptyMessageDelayed(0, 10000);
        }
    }

    /**
     * The lock took the new window: the server records it (replayed later if unreachable).
     */
    final void onCodeSetDone() {
        // Reads the fields modifyCode stored, so it is only meaningful after a modifyCode call.
        ModifyCodeTimeRequest request = new ModifyCodeTimeRequest();
        request.setDeviceid(device.getDeviceid());
        request.setCode_id(code.getCode_id());
        request.setName(newName);
        request.setBegin_time(newStart + "");
        request.setEnd_time(newEnd + "");
        codeTimePresenter.onResult(request);
    }

    /**
     * Reports the change and closes the screen when the report is dismissed.
     */
    final void onModifyDone() {
        // Publishing the new values to the statics lets the fragment and other readers see the
        // change without reloading the code.
        startTime = newStart + "";
        endTime = newEnd + "";
        keyName = newName;
        AlertDialogBuilder dialog = new AlertDialogBuilder(this).builder()
                .setTitle(getString(R.string.str_title_hint))
                .setMessage("修改成功")
                .setPositiveButton(getString(R.string.str_knowned), null);
        dialog.setOnDismissListener(new TemporaryCodeDismissListener(this));
        dialog.show();
    }

    @Override
    public void onSuccess(SimpleResult result) {
        dismissLoading();
        // Any errcode other than "0" goes to RequestErrorHandler, with the generic error string
        // when the server sent no message, and the statics keep their old values.
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_normal_error), true, this);
            return;
        }
        onModifyDone();
    }

    @Override
    public void onFailure(String errmsg) {
        dismissLoading();
        // A failed request only clears the loading state and shows its message; the statics and
        // the stored new values are left as they are.
        showToast(errmsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeoutHandler.removeMessages(0);
        unregisterReceiver(receiver);
    }
}
