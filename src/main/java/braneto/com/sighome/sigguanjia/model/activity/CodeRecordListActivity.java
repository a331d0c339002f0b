/*
 * Shares a numeric door code with a device over Bluetooth once the server has registered it. The
 * server's answer to the add-code request either asks the user to confirm overwriting an earlier
 * key for the same number or goes straight to sendShareCommand. sendShareCommand starts
 * BluetoothService with the code and arms a 10-second timeout. The device's reply arrives through
 * a broadcast receiver registered for the set-code action in onCreate and removed in onDestroy.
 * notifyCodeSuccess reports a set code to the server, and deleteCodeKey removes it there and
 * re-enables submitting.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.AddCodeKeyCallback;
import braneto.com.sighome.sigguanjia.callback2.SimpleResultCallback;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityNewCodeListBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeleteCodeKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.NotifyCodeSuccessRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.AddCodeKeyResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.model.fragment.ShareKeyListFragment;
import braneto.com.sighome.sigguanjia.model.fragment.ShareListFragment;
import braneto.com.sighome.sigguanjia.model.fragment.ShareListFragment2;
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

public class CodeRecordListActivity extends ShareAllActivity implements AddCodeKeyCallback, SimpleResultCallback {
    ActivityNewCodeListBinding binding;

    /**
     * Read from the "extra_gateban" intent extra; its id and MAC go into the Bluetooth commands
     * and server requests here.
     */
    public DevicesListResult.DevicesBean device;

    /**
     * Set back to true when a submission ends without a shared key, either on a server error or in
     * deleteCodeKey.
     */
    boolean canSubmit = true;
    // callbacks
    private AddNetLockCodeKeyCallback addCodePresenter;
    FragmentManager fragmentManager;
    ShareListFragment codeTypeFragment;
    ShareListFragment2 codeTimeFragment;
    ShareKeyListFragment passStyleFragment;
    private DeleteCodeKeyPresenter deleteCodePresenter;
    private NotifyCodeSuccessCallback notifyCodePresenter;
    private AddCodeKeyPresenter codeKeyPresenter;

    private String phone;
    private String digitalCode;
    private int startTime;
    private int endTime;
    /**
     * Readd flag from the last add-code answer; it is stored even when the answer carries an error
     * code.
     */
    String reAddFlag;
    /**
     * Set in sendShareCommand and reused by notifyCodeSuccess and deleteCodeKey, so both refer to
     * the key that was sent to the device.
     */
    private String codeId;

    AlertDialogBuilder confirmDialog;

    /**
     * Registered for the set-code action in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver resultReceiver = new CodeRecordSetCodeKeyReceiver(this);

    /**
     * Built with this activity; sendShareCommand posts its delayed message to it.
     */
    Handler timeoutHandler = new CodeRecordTimeoutHandler(this);

    /**
     * Starts BluetoothService with command id 30. It carries the code, its index, type 1, the
     * device serial and MAC, the start and end times, and the admin flag. codeId must parse as an
     * int; otherwise Integer.valueOf throws NumberFormatException before the service is started.
     */
    void sendShareCommand(String codeId, String isAdmin) {
        this.codeId = codeId;
        Intent intent = new Intent();
        intent.setClass(this, BluetoothService.class);
        intent.putExtra("cmdid", 30);
        intent.putExtra("extra_codekey_value", digitalCode);
        intent.putExtra("extra_codekey_index", ByteUtils.intToBytes(Integer.valueOf(codeId)));
        intent.putExtra("extra_codekey_type", 1);
        intent.putExtra("sn", device.getDeviceid());
        intent.putExtra("mac", device.getMac());
        intent.putExtra("extra_start_time", startTime);
        intent.putExtra("extra_end_time", endTime);
        intent.putExtra("extra_is_admin", isAdmin);
        startService(intent);

        // message 0 is handled by the timeout handler after 10 seconds
        timeoutHandler.removeMessages(0);
        timeoutHandler.sendEmptyMessageDelayed(0, 10000);
    }

    final void showShareSuccess() {
        // The dismiss listener is attached through the shared DialogManager instance right after
        // the dialog is shown.
        DialogManager.getInstance().showSuccessDialog(this, getString(R.string.str_share_codekey_success));
        DialogManager.getInstance().setOnDismissListener(new CodeRecordDismissListener(this));
    }

    final void notifyCodeSuccess() {
        // Reports to the server the code that was set, using the same codeId as the Bluetooth
        // command.
        NotifyCodeSuccessRequest request = new NotifyCodeSuccessRequest();
        request.setDeviceid(device.getDeviceid());
        request.setPhone(phone);
        request.setCode_id(codeId);
        request.setDigital_code(digitalCode);
        notifyCodePresenter.onResult(request);
    }

    private void initPresenters() {
        // Creates three fragments but adds only the pass-style one to frame_pass_style. The three
        // tab buttons get listeners built with this activity.
        codeTypeFragment = new ShareListFragment();
        codeTimeFragment = new ShareListFragment2();
        passStyleFragment = new ShareKeyListFragment();
        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().add(R.id.frame_pass_style, passStyleFragment).commit();
        binding.btnBlue.setOnClickListener(new CodeRecordTabOneClickListener(this));
        binding.btnTimeLimit.setOnClickListener(new CodeRecordTabTwoClickListener(this));
        binding.btnOnce.setOnClickListener(new CodeRecordTabThreeClickListener(this));
    }

    final void sendQueryCommand() {
        Intent intent = new Intent();
        // Command id 13 carries only the device MAC.
        intent.putExtra("cmdid", 13);
        intent.putExtra("mac", device.getMac());
        intent.setClass(this, BluetoothService.class);
        startService(intent);
    }

    final void deleteCodeKey() {
        // delete the code at server side
        DeleteCodeKeyRequest request = new DeleteCodeKeyRequest();
        request.setDeviceid(device.getDeviceid());
        request.setCode_id(codeId);
        deleteCodePresenter.requestDeleteCodeKey(request);
        showToast(getString(R.string.str_show_codekey_failed));
        canSubmit = true;
    }

    @Override
    public void onSuccess(AddCodeKeyResult result) {
        // Stored before the error check, so the flag reflects the latest answer even when it
        // failed.
        reAddFlag = result.getReadd();
        dismissLoading();
        if (!result.getErrcode().equals("0")) {
            // Re-enables submitting so the user can retry once the error has been handled.
            canSubmit = true;
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_normal_error), true, this);
        } else {
            // A readd value of "1" means the number already holds a key. The user must confirm the
            // overwrite, and the confirm listener is given this result. Any other value sends the
            // code at once with the server's code id and admin flag.
            if (result.getReadd().equals("1")) {
                confirmDialog = new AlertDialogBuilder(this).builder().setMessage("您已经给该号码授权过钥匙，再次授权将覆盖之前的钥匙信息")
                        .setNegativeButton(getResources().getString(R.string.str_cancel), new CodeRecordSubmitClickListener(this))
                        .setPositiveButton(getResources().getString(R.string.str_sure_no_space), new CodeRecordAuthorizeClickListener(this, result));
                confirmDialog.show();
            } else {
                showLoading("正在授权，请稍后...", false);
                sendShareCommand(result.getCode_id(), result.getIsadmin());

            }
        }
    }

    @Override
    public void onSuccess(SimpleResult result) {
        // Closes the loading dialog whether the answer is a success or an error.
        dismissLoading();
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_normal_error), true, this);
        } else {
            DialogManager.getInstance().showSuccessDialog(this, getString(R.string.str_share_codekey_success));
            DialogManager.getInstance().setOnDismissListener(new CodeRecordDialogDismissListener(this));
        }
    }

    @Override
    public void onFailure(String errmsg) {
        dismissLoading();
        showToast(errmsg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_code_list);
        device = (DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(getResources().getString(R.string.str_share_record));
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new CodeRecordBackClickListener(this));
        // Only the two add-code presenters are given this activity; the delete and notify
        // presenters are built with no arguments.
        addCodePresenter = new AddNetLockCodeKeyPresenter(this);
        codeKeyPresenter = new AddCodeKeyPresenterImpl(this);
        deleteCodePresenter = new DeleteCodeKeyPresenterImpl();
        notifyCodePresenter = new NotifyCodeSuccessPresenterImpl();
        initPresenters();

        // Registered after the presenters and fragments are set up; onDestroy unregisters this
        // same receiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sigguanjia_gateban_set_codekey_action");
        registerReceiver(resultReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the add-code presenter, finishes the net-lock one and unregisters the receiver
        // registered in onCreate.
        codeKeyPresenter.detach();
        addCodePresenter.onFinish();
        unregisterReceiver(resultReceiver);
    }

}
