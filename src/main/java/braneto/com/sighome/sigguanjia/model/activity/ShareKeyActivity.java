/*
 * Lets an administrator grant a person a time-limited Bluetooth key for the lock passed in through
 * the "extra_gateban" extra. The screen opens with a begin time of now and an end time 24 hours
 * later, and one reused time picker dialog can change either of them. Name and phone can be typed
 * in or filled from a contact chosen in the system contacts picker. On the add button,
 * validateInput turns the shown times into epoch seconds and checks the fields; only when it
 * passes does shareKey build one of two request types, chosen by whether the lock is networked,
 * and hand it to the matching presenter. The replies come back through the two onSuccess overloads
 * or onFailure, which dismiss the loading indicator and show either an error or a success dialog.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.CommonCallback;
import braneto.com.sighome.sigguanjia.callback2.ShareBlueKeyCallback;
import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ShareKeyBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AdminShareBluetoothKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ShareLockBleKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ShareBlueKeyResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.presenter.AdminShareBluetoothKeyCallback;
import braneto.com.sighome.sigguanjia.presenter.ShareLockBleKeyCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.ShareBlueKeyPresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.ShareLockBleKeyPresenterImpl;
import braneto.com.sighome.sigguanjia.timepick.TimePickerDialog;
import braneto.com.sighome.sigguanjia.timepick.TimePickerType;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

public class ShareKeyActivity extends BaseActivity implements View.OnClickListener, ShareBlueKeyCallback,CommonCallback {

    ShareKeyBinding binding;

    //开始编辑时间还是结束时间
    boolean isPickingBeginTime = false;


    /**
     * Static, so it is shared by every instance of this activity and replaced on each onCreate;
     * shareKey reads its device id and networked-lock flag from here.
     */
    private static DevicesListResult.DevicesBean currentDevice;



    /**
     * Expects the text of a date label and a time label joined by one space, which is how
     * showTimePicker and validateInput rebuild a full timestamp; the space after each dash must
     * match dateFormat or parsing throws ParseException.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy- MM- dd HH:mm");
    /**
     * Epoch seconds worked out by validateInput from the labels; shareKey sends them as decimal
     * strings in the valid-time block of either request.
     */
    private long beginTimeSeconds;
    private long endTimeSeconds;
    /**
     * Trimmed phone and name from the input fields, set in validateInput and placed into the
     * request by shareKey.
     */
    private String phone;
    private String userName;
    private TimePickerDialog dateTimePicker;
    private QueryRoomListResult.ApartmentListBean apartment;

    /**
     * Presenter for locks that are not networked; the other presenter serves networked locks, and
     * onDestroy releases both.
     */
    private AdminShareBluetoothKeyCallback blueKeyPresenter;
    private ShareLockBleKeyCallback lockBleKeyPresenter;

    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_key);
        // The device must be read here, before any click, because shareKey reads it without a null
        // check.
        currentDevice = (DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");

        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText("授权蓝牙钥匙");
        apartment = (QueryRoomListResult.ApartmentListBean) getIntent().getSerializableExtra("room");
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {  //点击关闭
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both presenters get this activity as their callback, so their results land in the
        // onSuccess and onFailure methods below.
        blueKeyPresenter = new ShareBlueKeyPresenterImpl(this);
        lockBleKeyPresenter = new ShareLockBleKeyPresenterImpl(this);
        binding.layBegin.setOnClickListener(this);
        binding.layEnd.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.btnContract.setOnClickListener(this);
        // Runs after the binding exists; dateFormat and timeFormat are field initializers and are
        // already set by this point.
        fillDefaultTimes();


    }

    /**
     * Builds the dialog only on the first call and reuses it afterwards. Each call records which
     * end is being edited, so the shared selection listener knows whether to write the begin or
     * the end labels. It then opens the picker at the time currently shown, or at now if the
     * labels do not parse.
     */
    private void showTimePicker(boolean isBeginTime) {
        this.isPickingBeginTime = isBeginTime;
        if (dateTimePicker == null) {
            dateTimePicker = new TimePickerDialog(this, TimePickerType.ALL);
            dateTimePicker.setCancelable(true);
            //2.3 设置初始时间
            dateTimePicker.setTime(new Date());
            //2.4 是否循环滚动
            dateTimePicker.setCyclic(true);
            //2.6设置时间控件监听器
            dateTimePicker.setOnTimeSelectListener(new ShareKeyDateListener(this));
        }
        try {
            if (isPickingBeginTime) {
                // Joins the date label and the time label, so the picker opens at the value the
                // user last chose instead of the initial setTime(new Date()).
                dateTimePicker.setTime(dateTimeFormat.parse(binding.tvStarttime.getText().toString() + " " + binding.tvTime1.getText().toString()));
            } else {
                dateTimePicker.setTime(dateTimeFormat.parse(binding.tvEndtime.getText().toString() + " " + binding.tvTime2.getText().toString()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            dateTimePicker.setTime(new Date());
        }
        // The title comes from the same flag, so the user can see which end they are editing.
        dateTimePicker.setTitle(getResources().getString(isPickingBeginTime ? R.string.str_starttime_title : R.string.str_endtime_title));
        dateTimePicker.show();
    }

    /**
     * Begin is now and end is now plus 86400000 ms (24 × 60 × 60 × 1000), which is the same clock
     * time tomorrow. The weekday labels are then taken from the date labels just written.
     */
    private void fillDefaultTimes() {
        //格式化开始时间
        binding.tvStarttime.setText(dateFormat.format(new Date()));
        binding.tvTime1.setText(timeFormat.format(new Date()));
        binding.tvEndtime.setText(dateFormat.format(System.currentTimeMillis() + 86400000L));
        binding.tvTime2.setText(timeFormat.format(System.currentTimeMillis() + 86400000L));
        try {
            // The parsed date is multiplied by 1000 before weekdayName is called; if parsing
            // fails, the weekday labels stay unset and only the stack trace is printed.
            binding.tvBeginWeek.setText("  " + DateFormatUtils.weekdayName(DateFormatUtils.parseUnixSeconds(binding.tvStarttime.getText().toString()) * 1000L));
            binding.tvEndWeek.setText("  " + DateFormatUtils.weekdayName(DateFormatUtils.parseUnixSeconds(binding.tvEndtime.getText().toString()) * 1000L));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless the inherited checkBleKey accepts the device id. Non-networked locks get
     * an AdminShareBluetoothKeyRequest with the stored BLE key id and a shared-persons list
     * holding one entry. Networked locks get a ShareLockBleKeyRequest whose send setting carries
     * the name and phone directly.
     */
    private void shareKey() {
        if (checkBleKey(currentDevice.getDeviceid())) {
            // The loading indicator stays up until onSuccess or onFailure calls dismissLoading.
            showLoading("正在授权，请稍后...", true);
            //非联网锁
            if (!currentDevice.isNetLock()) {
                AdminShareBluetoothKeyRequest request = new AdminShareBluetoothKeyRequest();
                request.setDeviceid(currentDevice.getDeviceid());
                // Needs BaseApplication.keyMap to hold an entry for this device id; the chain
                // dereferences the entry without a check.
                request.setBle_key_id(BaseApplication.keyMap.get(currentDevice.getDeviceid()).getKeys().getBle_key_id());
                AdminShareBluetoothKeyRequest.SettingBean setting = new AdminShareBluetoothKeyRequest.SettingBean();
                AdminShareBluetoothKeyRequest.SettingBean.ValidTimeBean validTime = new AdminShareBluetoothKeyRequest.SettingBean.ValidTimeBean();
                validTime.setBegin_time(beginTimeSeconds + "");
                validTime.setEnd_time(endTimeSeconds + "");
                setting.setValid_time(validTime);
                List<AdminShareBluetoothKeyRequest.SettingBean.SharedPersonsBean> shared_persons = new ArrayList<>();
                AdminShareBluetoothKeyRequest.SettingBean.SharedPersonsBean sharedPersonsBean = new AdminShareBluetoothKeyRequest.SettingBean.SharedPersonsBean();
                sharedPersonsBean.setName(userName);
                sharedPersonsBean.setPhone(phone);
                shared_persons.add(sharedPersonsBean);
                setting.setShared_persons(shared_persons);
                request.setSetting(setting);
                // The result comes back through onSuccess(ShareBlueKeyResult) or onFailure.
                blueKeyPresenter.onResult(request);
            } else {
                ShareLockBleKeyRequest request = new ShareLockBleKeyRequest();
                request.setDeviceid(currentDevice.getDeviceid());
                ShareLockBleKeyRequest.SendSettingBean sendSetting = new ShareLockBleKeyRequest.SendSettingBean();
                ShareLockBleKeyRequest.SendSettingBean.ValidTimeBean validTime = new ShareLockBleKeyRequest.SendSettingBean.ValidTimeBean();
                validTime.setBegin_time(beginTimeSeconds + "");
                validTime.setEnd_time(endTimeSeconds + "");
                sendSetting.setValid_time(validTime);
                sendSetting.setName(userName);
                sendSetting.setPhone(phone);
                request.setSend_setting(sendSetting);
                // The result comes back through onSuccess(SimpleResult) or onFailure.
                lockBleKeyPresenter.onResult(request);
            }
        }
    }

    /**
     * Set by validateInput to the current time in epoch seconds, cut to the whole minute by
     * formatting now with dateTimeFormat and parsing it back. This keeps it at the same minute
     * precision as the end time it is compared with.
     */
    long lockTimeMillis;
    /**
     * First parses both times, then reads the fields, then runs the checks in order and shows a
     * toast only for the first one that fails. It returns true only when every check passes. If
     * parsing throws, the time fields keep whatever they held before. Example: begin 10:00 and end
     * 09:30 on the same day gives beginTimeSeconds >= endTimeSeconds, so the end-time error is
     * shown.
     */
    private boolean validateInput() {
        boolean vaildate = false;
        try {
            beginTimeSeconds = dateTimeFormat.parse(binding.tvStarttime.getText().toString() + " " + binding.tvTime1.getText().toString()).getTime() / 1000;
            endTimeSeconds = dateTimeFormat.parse(binding.tvEndtime.getText().toString() + " " + binding.tvTime2.getText().toString()).getTime() / 1000;
            lockTimeMillis = dateTimeFormat.parse(dateTimeFormat.format(new Date())).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        phone = binding.etPhone.getText().trim();
        userName = binding.etName.getText().trim();
        //判断手机号码是否有效
        if (!ByteUtils.isPhoneNumber(phone)) {
            showToast(getString(R.string.str_user_name_valid));
        } else if (ByteUtils.isEmpty(phone)) {
            showToast(getString(R.string.str_user_name_empty));
        } else if (TextUtils.isEmpty(userName)) {
            showToast(getString(R.string.str_username_hint));
        } else if (beginTimeSeconds >= endTimeSeconds) {
            //判断开始时间是否大于结束时间
            showToast(getString(R.string.str_time_end_error));
        } else if (endTimeSeconds <= lockTimeMillis) {
            //结束时间不晚于当前时间
            showToast(getString(R.string.str_time_error_end));
        } else if (BaseApplication.getInstance().getPhone().equals(binding.etPhone.getText())) { //授权自己的手机号
            showToast("无法给自己授权蓝牙钥匙");
        } else {
            vaildate = true;
        }
        return vaildate;
    }

    /**
     * These two formats write the date and time labels; joined with one space, their output
     * matches dateTimeFormat.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy- MM- dd");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                // Validation fills beginTimeSeconds, endTimeSeconds, phone and userName, and
                // shareKey depends on all four.
                if (validateInput()) {
                    shareKey();
                }
                break;
            case R.id.lay_begin:
                showTimePicker(true);
                break;
            case R.id.lay_end:
                showTimePicker(false);
                break;
            case R.id.btn_contract:
                checkContactPermission();
                break;
        }
    }

    /**
     * Queries the phone contacts and, when that returns no row, queries the SIM contacts URI. It
     * closes the cursor, then launches the system contact picker.
     */
    private void pickContact() {
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] cols = new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = getContentResolver().query(uri, cols, null, null, null);
        if (!cursor.moveToNext()) {
            uri = Uri.parse("content://icc/adn");
            cursor = getContentResolver().query(uri, null, null, null, null);
        }
        if (cursor != null) {
            cursor.close();
        }
        // The picked contact is delivered to onActivityResult, which does not look at the request
        // code 0 given here.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    /**
     * On API 23 and up, both contacts permissions are requested if either one is missing, and in
     * that case pickContact is not called from here. Older versions go straight to the picker.
     */
    private void checkContactPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, PERMISSION_WRITE_CONTACT);
            } else pickContact();
        } else pickContact();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Cursor cursor = null;
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            try {
                ContentResolver reContentResolverol = getContentResolver();
                Uri contactData = data.getData();
                cursor = reContentResolverol.query(contactData, null, null, null, null);
                if (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                    Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                    while (phone.moveToNext()) {
                        String strPhoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        binding.etName.setText(name);
                        strPhoneNumber = strPhoneNumber.replace(" ", "").replace("-", "");
                        if (strPhoneNumber.startsWith("+86")) {
                            // replace removes every "+86" in the string, but it only runs when the
                            // number starts with that prefix.
                            strPhoneNumber = strPhoneNumber.replace("+86", "");
                        }
                        binding.etPhone.setText(strPhoneNumber);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

        }
    }

    /**
     * The dismiss listener is attached after the dialog is shown, and it receives this activity.
     */
    private void onShareSuccess() {
        DialogManager.getInstance().showSuccessDialog(this, getString(R.string.str_show_success));
        DialogManager.getInstance().setOnDismissListener(new ShareKeyDismissListener(this));
    }

    /**
     * 远程管理员给用户授权蓝牙钥匙的回调
     *
     * @param response
     */
    @Override
    public void onSuccess(ShareBlueKeyResult response) {
        dismissLoading();
        if (!response.getErrcode().equals("0")) { // 出错
            //判断是失败列表报错还是总报错
            if (!response.getFailed_list().isEmpty() && !response.getFailed_list().get(0).getErrcode().equals("0")) {
                RequestErrorHandler.handleError(response.getFailed_list().get(0).getErrcode(),
                        response.getFailed_list().get(0).getErrmsg() == null ? getString(R.string.str_normal_error) : response.getFailed_list().get(0).getErrmsg(), true, this);
            } else {
                RequestErrorHandler.handleError(response.getErrcode(), response.getErrmsg() == null ? getString(R.string.str_normal_error) : response.getErrmsg(), true, this);
            }
        } else { // 授权成功
            onShareSuccess();
        }
    }

    /**
     * 给联网锁授权的回调
     *
     * @param response
     */
    @Override
    public void onSuccess(SimpleResult response) {
        dismissLoading();
        // Same handling as the other overload, except that SimpleResult has no failed list to
        // check.
        if (!response.getErrcode().equals("0")) {  // 出错
            RequestErrorHandler.handleError(response.getErrcode(), response.getErrmsg() == null ? getString(R.string.str_normal_error) : response.getErrmsg(), true, this);
        } else { // 授权成功
            onShareSuccess();
        }
    }

    @Override
    public void onFailure(String error) {
        dismissLoading();
        showToast(error);
    }

    /**
     * Request code passed to requestPermissions in checkContactPermission.
     */
    private static final int PERMISSION_WRITE_CONTACT = 1;



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are released after super.onDestroy.
        blueKeyPresenter.onFinish();
        lockBleKeyPresenter.onFinish();

    }
}
