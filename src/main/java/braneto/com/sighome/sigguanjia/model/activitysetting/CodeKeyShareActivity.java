/*
 * Grants a six-digit code key for a door lock to a phone number. addCodeKey sends the phone and
 * name to addCodeKeyService, and its onSuccess does one of three things: reports an error, asks
 * before overwriting an existing key, or passes the returned code id to grantCodeKey. grantCodeKey
 * sends the code to BluetoothService and arms a 10-second timeout. Lock replies arrive as
 * broadcasts through gatebanReceiver, registered in onCreate; the receiver and handler messages
 * are released in onDestroy. While canLeave is false, back navigation is blocked, and
 * onShareFailed deletes the failed code id through deleteCodeKeyService.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.AddCodeKeyCallback;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ShareCodeKeyBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AddCodeKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeleteCodeKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.NotifyCodeSuccessRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.AddCodeKeyResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.presenter.AddCodeKeyPresenter;
import braneto.com.sighome.sigguanjia.presenter.DeleteCodeKeyPresenter;
import braneto.com.sighome.sigguanjia.presenter.NotifyCodeSuccessCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.AddCodeKeyPresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.DeleteCodeKeyPresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.NotifyCodeSuccessPresenterImpl;
import braneto.com.sighome.sigguanjia.service.BluetoothService;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

/**
 * 授权密码
 */
public class CodeKeyShareActivity extends BaseActivity
        implements AddCodeKeyCallback {

    /**
     * Data-binding view for the form: etUser holds the phone, etName the name and etPass the code.
     */
    private ShareCodeKeyBinding binding;

    /**
     * Lock being shared, read from the "extra_gateban" extra in onCreate; its device id or mac
     * goes into each request and service intent here.
     */
    private DevicesListResult.DevicesBean device;

    /**
     * Presenters that create and delete code-key records; both are detached and set to null in
     * onDestroy.
     */
    private AddCodeKeyPresenter addCodeKeyService;
    private DeleteCodeKeyPresenter deleteCodeKeyService;

    /**
     * Form values captured by validateInput, plus the code id and value of the grant in progress,
     * which are reused by notifyCodeSuccess and onShareFailed.
     */
    private String name;
    private String phone;
    private String codeId;
    private String codeValue;
    /**
     * Byte form of the code id from ByteUtils.intToBytes, sent as the key index.
     */
    private byte[] codeIndex;
    /**
     * Overwrite confirmation built in onSuccess when readd is "1".
     */
    AlertDialogBuilder dialog;
    String readd;
    /**
     * When false, onBackPressed only shows a toast; it starts true, and the error and failure
     * paths here set it back to true.
     */
    boolean canLeave = true;
    /**
     * Set true by grantDemoCode and reset to false by grantCodeKey.
     */
    boolean demoMode = false;
    /**
     * Registered in onCreate for the set-codekey, get-mac and bind-status actions; unregistered
     * and set to null in onDestroy.
     */
    private BroadcastReceiver gatebanReceiver = new CodeKeyShareReceiver(this);
    /**
     * Gets message 0 three seconds after queryDeviceStatus; that message is removed in onDestroy.
     */
    Handler statusHandler = new CodeKeyShareHintHandler(this);
    /**
     * Carries the 10-second grant timeout as message 0; that message is removed in onDestroy.
     */
    Handler timeoutHandler = new CodeKeyShareTimeoutHandler(this);
    private NotifyCodeSuccessCallback notifyCodeService;

    /**
     * Sends the code typed in etPass to the lock under the given code id. codeIdArg must parse as
     * an int, because Integer.valueOf throws otherwise; e.g. "7" becomes the index bytes of 7.
     * Removing message 0 before posting keeps only one 10-second timeout pending, even across
     * repeated grants.
     */
    final void grantCodeKey(String codeIdArg) {
        showLoading("正在授权，请稍后...", true);

        demoMode = false;
        codeId = codeIdArg;
        codeValue = binding.etPass.getText();
        codeIndex = ByteUtils.intToBytes(Integer.valueOf(codeId));

        Intent intent = new Intent();

        intent.setClass(CodeKeyShareActivity.this, BluetoothService.class);

        // Command 4 with key type 1 carries the value, index, sn and mac; grantDemoCode sends the
        // same command with type 4 and no mac.
        intent.putExtra("cmdid", 4);
        intent.putExtra("extra_codekey_value", codeValue);
        intent.putExtra("extra_codekey_index", codeIndex);
        intent.putExtra("extra_codekey_type", 1);
        intent.putExtra("sn", device.getDeviceid());
        intent.putExtra("mac", device.getMac());

        startService(intent);

        timeoutHandler.removeMessages(0);
        timeoutHandler.sendEmptyMessageDelayed(0, 10000);
    }

    /**
     * Builds the success record from the lock's device id and the phone, code id and code value
     * kept by the grant, then passes it to notifyCodeService.
     */
    final void notifyCodeSuccess() {
        NotifyCodeSuccessRequest request = new NotifyCodeSuccessRequest();

        request.setDeviceid(device.getDeviceid());
        request.setPhone(phone);
        request.setCode_id(codeId);
        request.setDigital_code(codeValue);

        notifyCodeService.onResult(request);
    }

    /**
     * Replaces the loading indicator with the shared success dialog, whose dismissal goes to
     * CodeKeyShareDismissListener.
     */
    final void onShareSuccess() {
        dismissLoading();

        DialogManager.getInstance().showSuccessDialog(CodeKeyShareActivity.this, getString(R.string.str_share_codekey_success));
        DialogManager.getInstance().setOnDismissListener(new CodeKeyShareDismissListener(this));
    }

    /**
     * Rolls back a failed grant: it asks deleteCodeKeyService to remove the current codeId for
     * this device, shows a toast and lets the user leave again.
     */
    final void onShareFailed() {
        dismissLoading();

        DeleteCodeKeyRequest request = new DeleteCodeKeyRequest();

        request.setDeviceid(device.getDeviceid());
        request.setCode_id(codeId);

        deleteCodeKeyService.requestDeleteCodeKey(request);

        showToast(getString(R.string.str_show_codekey_failed));

        canLeave = true;
    }

    /**
     * Starts BluetoothService with command 10 and only the device id, then schedules message 0 on
     * statusHandler three seconds later.
     */
    private void queryDeviceStatus() {
        Intent intent = new Intent();

        intent.setClass(this, BluetoothService.class);

        intent.putExtra("cmdid", 10);
        intent.putExtra("sn", device.getDeviceid());

        startService(intent);

        statusHandler.sendEmptyMessageDelayed(0, 3000);
    }

    /**
     * On API 23 and above, pickContact runs at once only if both READ_CONTACTS and WRITE_CONTACTS
     * are already granted. Otherwise both are requested with request code 1 and no picker opens
     * now. Older versions grant permissions at install, so the picker opens directly.
     */
    final void checkContactsPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                    == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) ==
                    PackageManager.PERMISSION_GRANTED) {
                pickContact();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS}, 1);
            }
        } else {
            pickContact();
        }
    }

    /**
     * After the contact lookup the cursor is closed, and the system contact picker opens with
     * request code 0; the chosen contact comes back through onActivityResult.
     */
    private void pickContact() {
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

        String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};

        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

        // 手机联系人为空时查询SIM卡联系人
        if (!cursor.moveToNext()) {
            Uri contentUri = Uri.parse("content://icc/adn");

            cursor = getContentResolver().query(contentUri, null, null, null, null);
        }

        cursor.close();

        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);

        startActivityForResult(intent, 0);
    }

    /**
     * Reads the form and returns true only when the phone passes ByteUtils.isPhoneNumber and the
     * code is numeric with exactly six characters, after showing the loading indicator. Every
     * other case shows a toast, or takes the demo path, and returns false. Phone and name are
     * trimmed, but the code is not.
     */
    final boolean validateInput() {
        phone = binding.etUser.getText().trim();

        String pass = binding.etPass.getText();

        name = binding.etName.getText().trim();

        // The special value "*123888#" skips all checks and sends the demo code, then falls
        // through to return false.
        if (phone.equals("*123888#")) {
            grantDemoCode();
        }
        else {
            // Checks run in order (empty phone, empty code, phone format, then the code rule) and
            // the first failure wins; e.g. an empty phone with an empty code reports only the
            // phone.
            if (TextUtils.isEmpty(phone)) {
                showToast(getString(R.string.str_user_name_empty));
            }
            else if (TextUtils.isEmpty(pass)) {
                showToast(getString(R.string.str_user_pass_empty));
            }
            else if (!TextUtils.isEmpty(name)) {
                if (!ByteUtils.isPhoneNumber(phone)) {
                    showToast(getString(R.string.str_user_name_valid));
                }
                else {
                    if (ByteUtils.isNumeric(pass) && pass.length() == 6) {
                        showLoading("正在授权，请稍后...", true);

                        return true;
                    }
                    else {
                        showToast(getString(R.string.str_in_codekey_hint));
                    }
                }
            }
            else {
                // With no name, name is set to "" and the same phone and code checks apply;
                // addCodeKey later uses the phone as the name.
                name = "";

                if (!ByteUtils.isPhoneNumber(phone)) {
                    showToast(getString(R.string.str_user_name_valid));
                }
                else {
                    if (ByteUtils.isNumeric(pass) && pass.length() == 6) {
                        showLoading("正在授权，请稍后...", true);

                        return true;
                    }
                    else {
                        showToast(getString(R.string.str_in_codekey_hint));
                    }
                }
            }
        }

        return false;
    }

    /**
     * Sends the device id, phone and name to addCodeKeyService. An empty name falls back to the
     * phone, e.g. phone "12345678901" with no name is sent in both fields. The answer arrives
     * through onSuccess or onFailure.
     */
    final void addCodeKey() {
        showLoading("正在授权，请稍后...", true);

        AddCodeKeyRequest request = new AddCodeKeyRequest();

        request.setDeviceid(device.getDeviceid());
        request.setPhone(phone);

        if (!TextUtils.isEmpty(name)) {
            request.setName(name);
        }
        else {
            request.setName(phone);
        }

        addCodeKeyService.requestAddCodeKey(request);
    }

    /**
     * Demo grant: it stores code id "0" and index 0, and codeValue keeps the typed code. The
     * intent, however, carries the fixed value "123456" with key type 4 and only the device id,
     * and no timeout is armed.
     */
    private void grantDemoCode() {
        demoMode = true;
        codeId = "0";
        codeValue = binding.etPass.getText();
        codeIndex = ByteUtils.intToBytes(0);

        Intent intent = new Intent();

        intent.setClass(CodeKeyShareActivity.this, BluetoothService.class);

        intent.putExtra("cmdid", 4);
        intent.putExtra("extra_codekey_value", "123456");
        intent.putExtra("extra_codekey_index", codeIndex);
        intent.putExtra("extra_codekey_type", 4);
        intent.putExtra("sn", device.getDeviceid());

        startService(intent);
    }

    /**
     * Starts BluetoothService with command 13 and the lock's mac only.
     */
    final void requestMac() {
        Intent intent = new Intent();

        intent.putExtra("cmdid", 13);
        intent.putExtra("mac", device.getMac());

        intent.setClass(this, BluetoothService.class);

        startService(intent);
    }

    /**
     * Handles the add-code-key response. An errcode other than "0" re-enables leaving and goes to
     * RequestErrorHandler with the result's message, or a generic one. With errcode "0", readd "1"
     * asks before overwriting: the positive button goes to CodeKeyShareCreateListener with this
     * result, and the negative one to CodeKeyShareProgressCloseListener. Any other readd grants at
     * once with the returned code id.
     */
    @Override
    public void onSuccess(AddCodeKeyResult result) {
        readd = result.getReadd();

        dismissLoading();

        if (!result.getErrcode().equals("0")) {
            canLeave = true;

            String errcode = result.getErrcode();
            String errmsg = result.getErrmsg() != null ? result.getErrmsg() :
                    getString(R.string.str_normal_error);

            RequestErrorHandler.handleError(errcode, errmsg, true, this);
        }
        else {
            if (result.getReadd().equals("1")) {
                dialog = new AlertDialogBuilder(this).builder()
                        .setMessage("您已经给该号码授权过钥匙，再次授权将覆盖之前的钥匙信息")
                        .setNegativeButton(getResources().getString(R.string.str_cancel),
                                new CodeKeyShareProgressCloseListener(this))
                        .setPositiveButton(getResources().getString(R.string.str_sure_no_space),
                                new CodeKeyShareCreateListener(this, result));

                dialog.show();
            }
            else {
                grantCodeKey(result.getCode_id());
            }
        }
    }

    /**
     * Request failure: the loading indicator is cleared, leaving is allowed again and the error
     * text is shown as a toast.
     */
    @Override
    public void onFailure(String error) {
        canLeave = true;

        dismissLoading();

        showToast(error);
    }

    /**
     * Only RESULT_OK is read. The picked contact's display name and _ID come from its first row,
     * then every phone row for that contact id is cleaned and written into etUser, so with several
     * numbers the last one wins.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Cursor cursor = null;

        if (resultCode == RESULT_OK) {
            try {
                Uri uri = data.getData();

                ContentResolver resolver = getContentResolver();

                cursor = resolver.query(uri, null, null, null, null);

                if (cursor.moveToNext()) {
                    String contactName = cursor.getString(
                            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

                    String contactId = cursor.getString(
                            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));

                    Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{contactId}, null);

                    while (phones.moveToNext()) {
                        String phoneNumber = phones.getString(phones.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER));

                        binding.etName.setText(contactName);

                        // Spaces and dashes are removed and "+86" is dropped, e.g. "+86
                        // 123-4567-8901" becomes "12345678901".
                        phoneNumber = phoneNumber.replace(" ", "").replace("-", "");

                        if (phoneNumber.startsWith("+86")) {
                            phoneNumber = phoneNumber.replace("+86", "");
                        }

                        binding.etUser.setText(phoneNumber);
                    }
                }
            } catch (Exception e) {
                // Any failure while reading the pick is printed and ignored; the fields keep
                // whatever was written before it.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // While canLeave is false, back shows only the in-progress toast and the activity stays.
        if (canLeave) {
            super.onBackPressed();
        }
        else {
            showToast(getString(R.string.str_show_codekey_ing));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_codekey);

        // The starting intent must carry a DevicesBean under this key, because queryDeviceStatus
        // at the end of onCreate dereferences device.
        device = (DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");

        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(getResources().getString(R.string.str_share_codekey));

        setSupportActionBar(binding.toolbar.toolbar);

        ToolbarHelper.setup(this);

        binding.toolbar.toolbar.setNavigationOnClickListener(new CodeKeyShareCloseListener(this));

        // Caps the code field at six characters, matching the six-digit rule in validateInput.
        binding.etPass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        addCodeKeyService = new AddCodeKeyPresenterImpl(this);
        deleteCodeKeyService = new DeleteCodeKeyPresenterImpl();

        binding.btnSure.setOnClickListener(new CodeKeyShareToggleListener(this));

        IntentFilter filter = new IntentFilter();

        filter.addAction("sigguanjia_gateban_set_codekey_action");
        filter.addAction("sigguanjia_gateban_get_mac_action");
        filter.addAction("sigguanjia_gateban_bind_status_action");

        // The receiver is registered before queryDeviceStatus starts the service, so it is already
        // listening when that first command runs.
        registerReceiver(gatebanReceiver, filter);

        queryDeviceStatus();

        binding.btnContacts.setOnClickListener(new CodeKeyShareRefreshListener(this));

        notifyCodeService = new NotifyCodeSuccessPresenterImpl();
    }

    @Override
    protected void onDestroy() {
        // Detaches and drops both presenters, unregisters the receiver and removes pending message
        // 0 from both handlers, so no status or timeout message runs after destruction.
        super.onDestroy();

        addCodeKeyService.detach();
        addCodeKeyService = null;

        deleteCodeKeyService.detach();
        deleteCodeKeyService = null;

        unregisterReceiver(gatebanReceiver);
        gatebanReceiver = null;

        statusHandler.removeMessages(0);
        timeoutHandler.removeMessages(0);
    }
}
