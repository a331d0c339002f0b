/*
 * Collects a name, phone number and validity window before adding either a fingerprint (intent
 * extra type 1) or an IC card (any other type) to the lock device passed in as extra_gateban.
 * onCreate sets the titles and hints by type, fills default times of now and now plus one day, and
 * shows the time row for IC cards only on certain lock kinds. The time rows open one reused
 * TimePickerDialog, and the contact button fills the phone field from the system contact picker.
 * On next, validateInput parses the fields into epoch-second fields, and onClick sends them with
 * phone, name and device to a setup screen picked by type and lock kind, then finishes this one.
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
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.ContractCallback;
import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ShareInfoSetBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetUseridResult;
import braneto.com.sighome.sigguanjia.presenter.GetUseridCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.UseridPresenter;
import braneto.com.sighome.sigguanjia.timepick.TimePickerDialog;
import braneto.com.sighome.sigguanjia.timepick.TimePickerType;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

public class ShareInfoActivity extends BaseActivity implements View.OnClickListener, ContractCallback {
    ShareInfoSetBinding binding;
    /**
     * The device from the incoming intent; its lock-kind checks decide both the time row
     * visibility and which setup screen comes next.
     */
    private DevicesListResult.DevicesBean device;
    private TimePickerDialog datePicker;
    //授权密码有效起始时间
    private long startTime;
    //授权密码有效结束时间
    private long endTime;
    //授权密码当前时间
    long deviceId;
    //手机号
    private String phone;
    //名称
    private String name;
    //是否修改开始时间
    boolean isStartSelected = false;
    /**
     * Created in onCreate with this activity as callback, but the onSuccess and onRequestFailed
     * callbacks below do nothing.
     */
    private GetUseridCallback presenter;
    /**
     * 1 means fingerprint; every other value, including the default 0, is treated as an IC card.
     */
    private int type;
    private SimpleDateFormat fullDateTimeFormat = new SimpleDateFormat("yyyy- MM- dd HH:mm");
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy- MM- dd");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_info_set);
        type = getIntent().getIntExtra("type", 0);
        device = (DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(type == 1 ? "添加指纹" : "添加IC卡");
        binding.tvTimelimit.setText(type == 1 ? "指纹有效期" : "IC卡有效期");
        binding.etName.editText.setHint(type == 1 ? "请输入指纹名称" : "请输入IC卡名称");
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ShareInfoCloseListener(this));
        //默认名称输入长度
        binding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});

        binding.layBegin.setOnClickListener(this);
        binding.layEnd.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.btnContract.setOnClickListener(this);
        presenter = new UseridPresenter(this);
        refreshDateFields();
        // Only the IC card flow hides or shows the time row; for fingerprints it keeps its layout
        // default.
        if (type != 1) {
            if (device.is4XLock() || device.is2XLock() || device.isNew3XLock()) {
                binding.layoutTime.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the row's space in the layout; these devices also get their
                // start and end times zeroed in onClick.
                binding.layoutTime.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * 刷新默认时间
     */
    private void refreshDateFields() {
        // Start defaults to the current date and time, end to exactly 24 hours later, in the same
        // spaced formats that showTimePicker and validateInput parse back.
        binding.tvStarttime.setText(dateFormat.format(DateFormatUtils.toDateFromMillis(String.valueOf(System.currentTimeMillis()))));
        binding.tvEndtime.setText(dateFormat.format(DateFormatUtils.toDateFromMillis(String.valueOf(System.currentTimeMillis() + 24 * 60 * 60 * 1000))));
        // The labels are set directly instead of computed, since the defaults are by construction
        // today and tomorrow.
        binding.tvBeginWeek.setText(getString(R.string.str_today));
        binding.tvEndWeek.setText(getString(R.string.str_tomorrow));
        binding.tvTime1.setText(timeFormat.format(DateFormatUtils.toDateFromMillis(String.valueOf(System.currentTimeMillis()))));
        binding.tvTime2.setText(timeFormat.format(DateFormatUtils.toDateFromMillis(String.valueOf(System.currentTimeMillis() + 24 * 60 * 60 * 1000))));
    }

    //显示时间选择器
    private void showTimePicker(boolean flag) {
        // Kept in a field so the listener built once on first use can tell which row to update.
        this.isStartSelected = flag;
        if (datePicker == null) {
            datePicker = new TimePickerDialog(this, TimePickerType.ALL);
            datePicker.setCyclic(true);
            datePicker.setTime(new Date());
            datePicker.setCancelable(true);
            datePicker.setOnTimeSelectListener(new ShareInfoDateListener(this));
        }
        try {
            // The dialog opens on the row's current value; text that does not fit
            // fullDateTimeFormat falls back to now.
            if (isStartSelected) {
                datePicker.setTime(fullDateTimeFormat.parse(binding.tvStarttime.getText().toString() + " " + binding.tvTime1.getText().toString()));
            } else {
                datePicker.setTime(fullDateTimeFormat.parse(binding.tvEndtime.getText().toString() + " " + binding.tvTime2.getText().toString()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            datePicker.setTime(new Date());
        }
        datePicker.setTitle(getResources().getString(isStartSelected ? R.string.str_starttime_title : R.string.str_endtime_title));
        datePicker.show();
    }

    //添加
    private void checkContactPermissionAndPick() {
        // Below API 23 the permissions are granted at install, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            int readhasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
            int writehasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS);
            if (readhasPermission == PackageManager.PERMISSION_GRANTED && writehasPermission == PackageManager.PERMISSION_GRANTED) {
                openContactPicker();
            } else {
                // Requests both contact permissions with code 1 and does not open the picker in
                // this call.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 1);
            }
        } else {
            openContactPicker();
        }
    }

    private void openContactPicker() {
        // 先查询手机联系人，没有结果时再查询SIM卡联系人
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (!cursor.moveToNext()) {
            //sim联系人
            Uri SIM_URI = Uri.parse("content://icc/adn");
            cursor = getContentResolver().query(SIM_URI, null, null, null, null);
        }
        if (cursor != null) {
            cursor.close();
        }
        // The picker opens after the queries above, with request code 0.
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any OK result is read as a picked contact.
        if (resultCode == Activity.RESULT_OK) {
            Cursor cursor = null;
            try {
                ContentResolver reContentResolverol = getContentResolver();
                Uri contactData = data.getData();
                cursor = reContentResolverol.query(contactData, null, null, null, null);
                if (cursor.moveToNext()) {
                    // The display name is read but not kept; unlike the phone, the name field is
                    // left for the user to type.
                    cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                    String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                    // Each phone row overwrites etPhone, so the contact's last number is the one
                    // shown.
                    while (phone.moveToNext()) {
                        String usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Spaces and hyphens go first so a leading "+86" is detected; "+86 12-34"
                        // ends as "1234".
                        usernumber = usernumber.replace(" ", "");
                        usernumber = usernumber.replace("-", "");
                        if (usernumber.startsWith("+86")) {
                            usernumber = usernumber.replace("+86", "");
                        }
                        binding.etPhone.setText(usernumber);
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

    @Override
    public void onSuccess(GetUseridResult result) {
    }

    @Override
    public void onRequestFailed(String content) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_begin:
                showTimePicker(true);//设置开始时间
                break;
            case R.id.lay_end:
                showTimePicker(false);//设置结束时间
                break;
            case R.id.btn_contract://添加
                checkContactPermissionAndPick();
                break;
            case R.id.btn_next:
                // Nothing is sent unless every check passes; validateInput also fills startTime,
                // endTime, phone and name.
                if (validateInput()) {
                    Intent intent = new Intent();
                    intent.putExtra("phone", phone);
                    intent.putExtra("name", name);
                    intent.putExtra("extra_gateban", device);
                    if (type == 1) {//指纹
                        intent.setClass(this, FingerSetActivity.class);
                    } else {//ic卡
                        if (device.is4XLock()) {//4.0
                            intent.setClass(this, ICCardActivity.class);
                        } else if (device.is2XLock() || device.isNew3XLock()) {//2.0、3.0
                            intent.setClass(this, NfcSetIccardActivity.class);
                        } else {
                            intent.setClass(this, NfcSetIccardActivity.class);
                            // Lock kinds outside the three checked ones get no validity window:
                            // both times become 0, and the extras are put after this branch so the
                            // zeroed values are what is sent.
                            startTime = 0;
                            endTime = 0;
                        }
                    }
                    intent.putExtra("starttime", startTime);
                    intent.putExtra("endtime", endTime);
                    startActivity(intent);
                    // Closes this screen so going back from the setup screen does not return here.
                    finish();
                }
                break;
        }
    }

    private boolean validateInput() {
        //解析开始、结束及当前时间（秒）
        try {
            // Both times are stored in epoch seconds; the milliseconds from getTime() are divided
            // by 1000.
            startTime = fullDateTimeFormat.parse(binding.tvStarttime.getText().toString() + " " + binding.tvTime1.getText().toString()).getTime() / 1000;
            endTime = fullDateTimeFormat.parse(binding.tvEndtime.getText().toString() + " " + binding.tvTime2.getText().toString()).getTime() / 1000;
            // Format then parse drops seconds, so deviceId holds the current time rounded down to
            // the minute; at 10:15:42 it becomes 10:15:00, matching the minute precision of the
            // chosen times.
            deviceId = fullDateTimeFormat.parse(fullDateTimeFormat.format(new Date())).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        phone = binding.etPhone.getText().trim();
        name = binding.etName.getText().trim();
        // The checks run in order and the first failure shows its toast and returns false: phone
        // format, phone empty, name empty, then the times.
        if (!ByteUtils.isPhoneNumber(phone)) {
            showToast(getString(R.string.str_user_name_valid));
            return false;
        } else if (ByteUtils.isEmpty(phone)) {
            showToast(getString(R.string.str_user_name_empty));
            return false;
        } else if (TextUtils.isEmpty(name)) {
            showToast(type == 1 ? "请输入指纹名称" : "请输入IC卡名称");
            return false;
        } else if (startTime >= endTime) {
            showToast(getString(R.string.str_time_end_error));
            return false;
        } else if (endTime <= deviceId) {
            showToast(getString(R.string.str_time_error_end));
            return false;
        }
        return true;
    }

}
