/*
 * Collects a phone number, a nickname, an optional six-digit code and a begin and end time, checks
 * them, and passes them to the host ShareTemporaryKeyActivity's share method. The chosen times are
 * stored only in the date and time text views. initViews fills them with now and one day later,
 * TimePickCallback overwrites them after a pick, and showTimePicker and submitKey parse them back.
 * submitKey writes beginTime and endTime in seconds, and ConfirmClickListener reads them when
 * sharing without a code is confirmed. The contacts button runs pickContact, whose picker result
 * fills the phone and name fields.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.Manifest;
import android.app.Fragment;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.databinding.FrameTimelimitBinding;
import braneto.com.sighome.sigguanjia.model.activitysetting.ShareTemporaryKeyActivity;
import braneto.com.sighome.sigguanjia.timepick.TimePickerDialog;
import braneto.com.sighome.sigguanjia.timepick.TimePickerType;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

/**
 * 功能：在线临时密码的生成
 */
public class TimeLimitFragment2 extends Fragment implements View.OnClickListener {
    /**
     * Kept after the first onCreateView so later calls return the same view with its input intact.
     */
    private View rootView;
    /**
     * Package-private because TimePickCallback writes the picked date and time into its text
     * views.
     */
    FrameTimelimitBinding binding;

    /**
     * Built on the first showTimePicker call and reused for every later pick.
     */
    private TimePickerDialog timePicker;
    /**
     * Matches the dateFormat text, a space and the timeFormat text, so the shown date and time
     * strings can be joined and parsed back into one Date.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy- MM- dd HH:mm");

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy- MM- dd");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Both hold seconds since the epoch, written by submitKey and read by ConfirmClickListener.
     */
    long beginTime;
    long endTime;

    /**
     * Set by showTimePicker before the picker opens and read by TimePickCallback to choose which
     * fields to fill.
     */
    boolean isBeginPicking = false; // 是否正在选择开始时间

    //时间选择控件初始化
    private void initViews() {
        binding.editPhone.setVisibility(View.VISIBLE);
        binding.tvPhone.setVisibility(View.GONE);
        // Limits the code input to six characters, the length submitKey demands of a non-empty
        // code.
        binding.wetCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        // Begin fields start at the current date and minute, and end fields 86400000 ms later;
        // each text is formatted from its own currentTimeMillis call.
        binding.tvStartTime.setText(dateFormat.format(DateFormatUtils.toDateFromMillis(String.valueOf(System.currentTimeMillis()))));
        binding.tvEndTime.setText(dateFormat.format(DateFormatUtils.toDateFromMillis(String.valueOf(System.currentTimeMillis() + (86400000))))); // 1 day
        binding.tvBeginWeek.setText(getString(R.string.str_today));
        binding.tvEndWeek.setText(getString(R.string.str_tomorrow));
        binding.tvTime1.setText(timeFormat.format(DateFormatUtils.toDateFromMillis(String.valueOf(System.currentTimeMillis()))));
        binding.tvTime2.setText(timeFormat.format(DateFormatUtils.toDateFromMillis(String.valueOf(System.currentTimeMillis() + 86400000))));
    }

    //显示时间选择器:true为选择开始时间,false为选择结束时间
    private void showTimePicker(boolean isBegin) {
        // Stored before the picker is shown, because the selection callback reads it to decide
        // which fields to fill.
        isBeginPicking = isBegin;
        if (timePicker == null) {
            timePicker = new TimePickerDialog(getActivity(),
                    TimePickerType.ALL);
            timePicker.setCancelable(true);
            // This default is replaced below by the time parsed from the shown fields.
            timePicker.setTime(new Date());
            timePicker.setCyclic(true);
            timePicker.setOnTimeSelectListener(new TimePickCallback(this));
        }
        try {
            // Seeds the picker with the time already shown; if the texts fail to parse, it falls
            // back to now.
            if (isBeginPicking) {
                timePicker.setTime(dateTimeFormat.parse(binding.tvStartTime.getText().toString() + " " + binding.tvTime1.getText().toString()));
            } else {
                timePicker.setTime(dateTimeFormat.parse(binding.tvEndTime.getText().toString() + " " + binding.tvTime2.getText().toString()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            timePicker.setTime(new Date());
        }
        timePicker.setTitle(getResources().getString(isBeginPicking ? R.string.str_starttime_title : R.string.str_endtime_title));
        timePicker.show();
    }

    private void submitKey() { //在线密码提交
        String user = binding.wetUser.getText().trim();
        String name = binding.wetName.getText().trim();
        String pwd = binding.wetCode.getText().trim();
        dateTimeFormat.format(new Date());
        // The try block replaces this with the current time cut to the minute: formatting and then
        // parsing drops the seconds, so 10:15:42 becomes 10:15:00.
        long now = new Date().getTime() / 1000;
        try {
            // Dividing by 1000 turns milliseconds into seconds. If any parse throws, the
            // assignments after it are skipped and those variables keep their earlier values.
            beginTime = dateTimeFormat.parse(binding.tvStartTime.getText().toString() + " " + binding.tvTime1.getText().toString()).getTime() / 1000;
            endTime = dateTimeFormat.parse(binding.tvEndTime.getText().toString() + " " + binding.tvTime2.getText().toString()).getTime() / 1000;
            now = dateTimeFormat.parse(dateTimeFormat.format(new Date())).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Checks run in order and the first failing one shows its toast and stops: phone number,
        // nickname, begin before end, code format if a code is given, end still in the future,
        // then the empty-code cases.
        if (!ByteUtils.isPhoneNumber(user)) {
            ((BaseActivity) getActivity()).showToast(getString(R.string.str_user_name_valid));
        } else if (TextUtils.isEmpty(name)) {// 昵称
            ((BaseActivity) getActivity()).showToast(getString(R.string.str_numcode_hint));
        } else if (beginTime >= endTime) {
            ((BaseActivity) getActivity()).showToast(getString(R.string.str_time_end_error));
        } else if (!TextUtils.isEmpty(pwd) && (!ByteUtils.isNumeric(pwd) || pwd.length() != 6)) {
            ((BaseActivity) getActivity()).showToast(getString(R.string.str_in_codekey_hint));
        } else if (endTime <= now) {
            ((BaseActivity) getActivity()).showToast(getString(R.string.str_time_end_error));
        } else if (TextUtils.isEmpty(pwd) && ((ShareTemporaryKeyActivity) getActivity()).device.isNetLock()) {
            // An empty code on a device whose isNetLock is true asks for confirmation. Confirming
            // shares with the empty code via ConfirmClickListener, and cancelling just closes the
            // dialog. An empty code on any other device only shows the code hint toast.
            dialog = new AlertDialogBuilder(getActivity()).builder()
                    .setMessage(getString(R.string.str_no_netnum_key))
                    .setNegativeButton(getString(R.string.str_cancel), new CancelClickListener(this))
                    .setPositiveButton(getString(R.string.str_sure_no_space), new ConfirmClickListener(this, user, name, pwd));
            dialog.show();
        } else if (TextUtils.isEmpty(pwd)) {
            ((BaseActivity) getActivity()).showToast(getString(R.string.str_in_codekey_hint));
        } else {
            // 时间秒数
            ((ShareTemporaryKeyActivity) getActivity()).share(user, name, pwd, beginTime, endTime, "0");
        }
    }


    @Override
    public void onClick(View view) {
        // The two time rows open the picker for begin or end, and the send button submits; other
        // ids are ignored.
        switch (view.getId()) {
            case R.id.lay_begin:
                showTimePicker(true);
                break;
            case R.id.lay_end:
                showTimePicker(false);
                break;
            case R.id.btn_send:
                submitKey();
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning the cached view skips inflating, binding and initViews again, so earlier input
        // is kept.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.frame_timelimit, null);
        // 获取DataBinding对象
        binding = android.databinding.DataBindingUtil.bind(rootView);
        binding.layBegin.setOnClickListener(this);
        binding.layEnd.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);
        initViews();
        binding.btnContracts.setOnClickListener(new ContactsClickListener(this));

        return rootView;
    }


    AlertDialogBuilder dialog;


    /**
     * On API 23 and above, both READ_CONTACTS and WRITE_CONTACTS must be granted. If either is
     * missing, it requests both with request code 1 and opens no picker in this call, so a later
     * tap is needed. Older versions skip the runtime check.
     */
    final void pickContact() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.READ_CONTACTS,
                                android.Manifest.permission.WRITE_CONTACTS}, 1);
            } else {
                queryContacts();
            }
        } else {
            queryContacts();
        }
    }

    private void queryContacts() {
        // 取得电话本中开始一项的光标
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        //定义 查询的行
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = getActivity().getContentResolver().query(uri, projection, null, null, null);
        if (!cursor.moveToNext()) {
            Uri simUri = Uri.parse("content://icc/adn");
            cursor = getActivity().getContentResolver().query(simUri, null, null, null, null);
        }
        cursor.close();
        // The picker's result comes back in onActivityResult, which does not check the request
        // code 0 used here.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled; a cancelled pick leaves the fields as they were.
        if (resultCode == getActivity().RESULT_OK) {
            Cursor cursor = null;
            try {
                ContentResolver reContentResolverol = getActivity().getContentResolver();
                //得到联系人URi
                Uri contactData=data.getData();
                cursor = reContentResolverol.query(contactData, null, null, null, null);
                // Only the first row of the picked contact is read.
                if (cursor.moveToNext()) {
                    //获取人名
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    //该方法必不可少，获取联系人的ID
                    String id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                    // Looks up every phone row whose CONTACT_ID equals the picked contact's id.
                    Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                    // Each number overwrites both fields in turn, so with several numbers the last
                    // one stays shown.
                    while (phone.moveToNext()) {
                        //格式化手机号
                        String usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Spaces and dashes are removed, then a leading +86 is stripped: "+86
                        // 123-4567" becomes "1234567".
                        usernumber = usernumber.replace(" ", "");
                        usernumber = usernumber.replace("-", "");
                        if (usernumber.startsWith("+86")) {
                            usernumber = usernumber.replace("+86", "");
                        }
                        binding.wetUser.setText(usernumber);
                        binding.wetName.setText(name);
                    }
                    phone.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                //关闭游标
                if (cursor != null){
                    cursor.close();
                }

            }


        }
    }
}
