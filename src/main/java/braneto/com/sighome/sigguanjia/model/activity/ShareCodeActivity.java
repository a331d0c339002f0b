/*
 * Collects a start and end date-time, a contact name and a phone number for sharing a numeric
 * password, but the add button only shows a toast, so nothing here submits the values. onCreate
 * wires the toolbar and the four click targets, then refreshDateLabels labels each date as today,
 * tomorrow or a weekday. Tapping a time row opens one reused TimePickerDialog seeded from the
 * row's text, and the contact button goes through a permission check to the system contact picker.
 * onActivityResult reads the chosen contact back into the name and phone fields.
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
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityShareCodeBinding;
import braneto.com.sighome.sigguanjia.model.activitysetting.ModifyTemporaryCodeActivity;
import braneto.com.sighome.sigguanjia.timepick.TimePickerDialog;
import braneto.com.sighome.sigguanjia.timepick.TimePickerType;

public class ShareCodeActivity extends BaseActivity implements View.OnClickListener {
    ActivityShareCodeBinding binding;
    private TimePickerDialog datePicker;
    //是否修改开始时间
    boolean isStartSelected = false;
    /**
     * The spaced pattern must match the text in the date and time views exactly, because
     * showTimePicker joins the date text, a space and the HH:mm text, then parses them with this
     * format.
     */
    SimpleDateFormat fullDateTimeFormat = new SimpleDateFormat("yyyy- MM- dd HH:mm");
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy- MM- dd");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Computed once when the activity is created, so a screen left open past midnight keeps the
     * old today and tomorrow strings.
     */
    private String todayText=dateFormat.format(new Date());
    /**
     * 24*60*60*1000 = 86,400,000 ms, one day, which still fits in an int before it is added to the
     * long time.
     */
    private String tomorrowText=dateFormat.format(new Date(new Date().getTime()+24*60*60*1000));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_code);
        binding.layoutToolbar.toolbar.setTitle("");
        binding.layoutToolbar.tvTitle.setText("授权数字密码");
        setSupportActionBar(binding.layoutToolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new ShareCodeCloseListener(this));

        binding.layBegin.setOnClickListener(this);
        binding.layEnd.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.btnContract.setOnClickListener(this);
        refreshDateLabels();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 刷新时间
     */
    private void refreshDateLabels() {
        try {
            // The start date text is turned into epoch seconds by
            // DateFormatUtils.parseUnixSeconds, then multiplied by 1000L back to milliseconds and
            // re-formatted, so it can be compared as a string with todayText and tomorrowText.
            String startDate=dateFormat.format(new Date(DateFormatUtils.parseUnixSeconds(binding.tvStarttime.getText().toString()) * 1000L));
            if(startDate.equals(todayText)){
                binding.tvBeginWeek.setText(getString(R.string.str_today));
            }else if(startDate.equals(tomorrowText)){
                binding.tvBeginWeek.setText(getString(R.string.str_tomorrow));
            }else{
                // Neither today nor tomorrow: the weekday name is taken from
                // ModifyTemporaryCodeActivity.timeSeconds read as seconds, not from startDate.
                binding.tvBeginWeek.setText("  "+DateFormatUtils.weekdayName(Long.parseLong(ModifyTemporaryCodeActivity.timeSeconds)*1000L));
            }
            String endDate=dateFormat.format(new Date(DateFormatUtils.parseUnixSeconds(binding.tvEndtime.getText().toString()) * 1000L));
            if(endDate.equals(todayText)){
                binding.tvEndWeek.setText(getString(R.string.str_today));
            }else if(endDate.equals(tomorrowText)){
                binding.tvEndWeek.setText(getString(R.string.str_tomorrow));
            }else{
                // Same as the start label, the weekday text here also comes from
                // ModifyTemporaryCodeActivity.timeSeconds rather than endDate.
                binding.tvEndWeek.setText("  "+DateFormatUtils.weekdayName(Long.parseLong(ModifyTemporaryCodeActivity.timeSeconds)*1000L));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    //显示时间选择器
    private void showTimePicker(boolean flag) {
        // Stored in a field because the shared dialog listener is created only once and cannot
        // take this flag as an argument.
        this.isStartSelected=flag;
        // The dialog and its listener are built on the first call only and reused afterwards, so
        // these settings run once.
        if (datePicker == null) {
            datePicker = new TimePickerDialog(this, TimePickerType.ALL);
            datePicker.setCyclic(true);
            datePicker.setTime(new Date());
            datePicker.setCancelable(true);
            datePicker.setOnTimeSelectListener(new ShareCodeDateListener(this));
        }
        try {
            // Seeds the dialog with the row's current value, for example the start date text plus
            // " " plus the tvTime1 text; if that string does not fit fullDateTimeFormat, the catch
            // falls back to now.
            if(isStartSelected){
                datePicker.setTime(fullDateTimeFormat.parse(binding.tvStarttime.getText().toString() + " " + binding.tvTime1.getText().toString()));
            }else{
                datePicker.setTime(fullDateTimeFormat.parse(binding.tvEndtime.getText().toString() + " " + binding.tvTime2.getText().toString()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            datePicker.setTime(new Date());
        }
        datePicker.setTitle(getResources().getString(isStartSelected? R.string.str_starttime_title : R.string.str_endtime_title));
        datePicker.show();
    }

    //添加
    private void checkContactPermissionAndPick() {
        // Runtime permission checks apply from API 23 upward; older versions get the permissions
        // at install, so the picker opens at once.
        if (Build.VERSION.SDK_INT >= 23) {
            int readhasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
            int writehasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS);
            if (readhasPermission == PackageManager.PERMISSION_GRANTED && writehasPermission == PackageManager.PERMISSION_GRANTED) {
                startContactPick();
            } else {
                // Asks for both contact permissions under request code 1 and returns without
                // opening the picker, so the user must tap the button again after granting.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS,Manifest.permission.WRITE_CONTACTS}, 1);
            }
        } else {
            startContactPick();
        }
    }
    private void startContactPick(){
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),0);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked; any OK result is treated as a contact pick.
        if (resultCode == Activity.RESULT_OK) {
            Cursor cursor = null;
            try {
                ContentResolver reContentResolverol = getContentResolver();
                Uri contactData = data.getData();
                cursor = reContentResolverol.query(contactData,null,null,null,null);
                if (cursor.moveToNext()) {
                    String username = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                    String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                    // Every phone row of the contact is written in turn, so the last number in the
                    // cursor is the one left in etPhone.
                    while (phone.moveToNext()) {
                        String usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        binding.etName.setText(username);
                        // Spaces and hyphens are removed first so a "+86" prefix is at the start;
                        // for example "+86 12-34" becomes "+861234" and then "1234".
                        usernumber = usernumber.replace(" ", "");
                        usernumber = usernumber.replace("-", "");
                        if(usernumber.startsWith("+86")){
                            usernumber=usernumber.replace("+86","");
                        }
                        binding.etPhone.setText(usernumber);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                showToast("未获取到通讯录权限，无法读取数据");
            }finally {
                if(cursor!=null) {
                    cursor.close();
                }
            }
        }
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
            case R.id.btn_add:
                showToast("添加数字密码");
                break;
        }
    }
}
