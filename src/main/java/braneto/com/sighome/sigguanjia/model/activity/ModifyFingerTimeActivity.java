/*
 * Edits the validity window and name of one fingerprint entry on a lock, and sends the change by a
 * route chosen from the device type. onCreate loads the device and the record from intent extras
 * into fields and static strings, then fills the time views. The send button runs submitChange,
 * which parses the views into epoch seconds, validates them and calls modifyFingerSchedule. Net
 * locks go through the remote presenter, whose answer returns in onSuccess or onFailure. 4X locks
 * get a BluetoothService command plus a ten-second timeout message. onModifySuccess copies the
 * accepted times into the static strings.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.ModifyFingerResultCallback;
import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityModifyIctimeBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyFingerRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.RemoteModifyFingerRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.FingerRecordResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.presenter.ModifyFingerCallback;
import braneto.com.sighome.sigguanjia.presenter.RemoteModifyFingerCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.ModifyFingerPresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.RemoteModifyFingerPresenter;
import braneto.com.sighome.sigguanjia.service.BluetoothService;
import braneto.com.sighome.sigguanjia.timepick.TimePickerDialog;
import braneto.com.sighome.sigguanjia.timepick.TimePickerType;

/**
 * Serves as the click listener for the start row, end row and send button, and as the
 * ModifyFingerResultCallback whose onSuccess and onFailure carry the remote presenter's result.
 */
public class ModifyFingerTimeActivity extends BaseActivity implements View.OnClickListener, ModifyFingerResultCallback {

    ActivityModifyIctimeBinding binding;

    private DevicesListResult.DevicesBean device;

    private FingerRecordResult.FpListBean fingerRecord;

    private RemoteModifyFingerCallback remoteModifier;

    private ModifyFingerCallback bleModifier;

    /**
     * Epoch seconds parsed from the start views by submitChange. onModifySuccess and
     * sendLocalModifyRequest read this field rather than an argument, so they report the latest
     * submission.
     */
    private long startTime;

    private long endTime;

    private TimePickerDialog timePicker;

    /**
     * showTimePicker and submitChange parse the date view, a space and the time view with this
     * pattern. It must stay in step with dateFormat and timeFormat, including the spaces after the
     * hyphens.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy- MM- dd HH:mm");

    /**
     * Static, so every instance of the activity shares it. loadRecordFields overwrites this and
     * the other four static strings on each onCreate.
     */
    public static String phone;

    public static String fingerName;

    public static String fingerId;

    /**
     * Epoch seconds as a decimal string, in the same form the record supplies and onModifySuccess
     * writes. fillViews multiplies the parsed value by 1000 before building a Date.
     */
    public static String beginTimeStr;

    public static String endTimeStr;

    /**
     * submitChange passes in the trimmed nickname and the validated epoch seconds. fingerName
     * takes the nickname at once, before any confirmation, so sendLocalModifyRequest sees the new
     * name.
     */
    public void modifyFingerSchedule(final String nickname, final long beginTime, final long endTime) {
        showLoading("正在修改，请稍后...", false);
        fingerName = nickname;
        // Equal times here mean only the name differs, because submitChange rejects the case where
        // everything is unchanged. Success is reported immediately, and the request goes to the
        // local presenter without a server or BluetoothService command from this method.
        if (beginTimeStr.equals(beginTime + "") && endTimeStr.equals(endTime + "")) {
            onModifySuccess();
            sendLocalModifyRequest();
        } else {
            // The stored strings are updated only once the change succeeds, in onModifySuccess.
            if (device.isNetLock()) {      // real time control
                RemoteModifyFingerRequest request = new RemoteModifyFingerRequest();
                request.setDeviceid(device.getDeviceid());
                RemoteModifyFingerRequest.FpSettingBean fpSetting = new RemoteModifyFingerRequest.FpSettingBean();
                RemoteModifyFingerRequest.FpSettingBean.ValidTimeBean validTime = new RemoteModifyFingerRequest.FpSettingBean.ValidTimeBean();
                fpSetting.setFingerid(fingerId);
                fpSetting.setFinger_name(nickname);
                validTime.setBegin_time(beginTime + "");
                validTime.setEnd_time(endTime + "");
                fpSetting.setValid_time(validTime);
                request.setFp_setting(fpSetting);

                // onCreate builds this presenter with the activity itself, which implements the
                // onSuccess and onFailure callbacks that receive the outcome.
                remoteModifier.onResult(request);
            } else if (device.is4XLock()) {
                Intent intent = new Intent();
                intent.setClass(this, BluetoothService.class);
                intent.putExtra("cmdid", 32);
                // Integer.valueOf requires fingerId to be a decimal integer string. Anything else
                // throws NumberFormatException before the service is started.
                intent.putExtra("extra_codekey_index", Integer.valueOf(fingerId));
                intent.putExtra("extra_codekey_type", 4);
                intent.putExtra("sn", device.getDeviceid());
                intent.putExtra("mac", device.getMac());
                intent.putExtra("extra_start_time", (int) beginTime);
                intent.putExtra("extra_end_time", (int) endTime);
                startService(intent);
                // Clearing any pending message 0 first keeps at most one timeout queued. A
                // repeated submission therefore restarts the ten-second window instead of adding a
                // second one.
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0,
                        10000L);
            } else {
                // A device that is neither a net lock nor a 4X lock gets this toast, and the
                // progress dialog shown above is dismissed.
                dismissLoading();
                showToast("暂不支持此功能");
            }
        }
    }

    /**
     * An errcode of "0" counts as success and runs onModifySuccess. Any other code goes to
     * RequestErrorHandler with the server message, or with str_normal_error when that message is
     * null.
     */
    @Override
    public void onSuccess(final SimpleResult simpleResult) {
        dismissLoading();
        if (!simpleResult.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(simpleResult.getErrcode(),
                    simpleResult.getErrmsg() != null ?
                    simpleResult.getErrmsg() : getString(R.string.str_normal_error), true, ModifyFingerTimeActivity.this);
        } else {
            onModifySuccess();
        }
    }

    @Override
    public void onFailure(final String msg) {
        dismissLoading();
        showToast(msg);
    }

    // ---------------------------ui stuff----------------------------------------

    private BroadcastReceiver timeChangeReceiver = new ModifyFingerTimeResultReceiver(this);

    Handler handler = new ModifyFingerTimeTimeoutHandler(this);

    /**
     * Records which end is being edited, creates the picker only on first use, and then preloads
     * it with the date and time currently shown for that end.
     */
    private void showTimePicker(boolean isBegin) {
        this.isBeginSelected = isBegin;
        if (null == timePicker) {
            timePicker = new TimePickerDialog(ModifyFingerTimeActivity.this, TimePickerType.ALL);
            timePicker.setCyclic(true);
            timePicker.setTime(new Date());     // set currentTime
            timePicker.setCancelable(true);
            timePicker.setOnTimeSelectListener(new ModifyFingerTimeDateListener(this));
        }

        // set currentDate
        try {
            if (isBeginSelected) {
                timePicker.setTime(dateTimeFormat.parse(binding.frameTimelimit.tvStartTime.getText().toString() + " " + binding.frameTimelimit.tvTime1.getText().toString()));
            } else {
                timePicker.setTime(dateTimeFormat.parse(binding.frameTimelimit.tvEndTime.getText().toString() + " " + binding.frameTimelimit.tvTime2.getText().toString()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // Text that fails to parse falls back to the current time, so the picker still opens.
            timePicker.setTime(new Date());
        }

        timePicker.setTitle(getResources().getString(isBeginSelected ? R.string.str_starttime_title : R.string.str_endtime_title));
        timePicker.show();
    }

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy- MM- dd");

    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Computed once, when the activity object is constructed. A screen left open past midnight
     * keeps comparing against the creation day.
     */
    String todayDate = dateFormat.format(new Date());

    /**
     * Adds 24 × 60 × 60 × 1000 = 86,400,000 ms (this fits in an int) to now and keeps only the
     * date part, which gives the label string for the next day.
     */
    String tomorrowDate = dateFormat.format(new Date(new Date().getTime() + 24 * 60 * 60 * 1000));

    /**
     * Writes each end's date and time into separate views and labels it as today, tomorrow or a
     * weekday by comparing date strings. The phone is shown read-only, while the phone edit field,
     * the code field and line2 are hidden.
     */
    private void fillViews() {
        // For example, beginTimeStr "1700000000" becomes 1700000000000 ms before formatting. A
        // non-numeric string throws NumberFormatException here.
        String beginDate = dateFormat.format(new Date(Long.parseLong(beginTimeStr) * 1000));
        String endDate = dateFormat.format(new Date(Long.parseLong(endTimeStr) * 1000));
        binding.frameTimelimit.editPhone.setVisibility(View.GONE);
        binding.frameTimelimit.tvPhone.setVisibility(View.VISIBLE);
        binding.frameTimelimit.wetCode.setVisibility(View.GONE);
        binding.frameTimelimit.line2.setVisibility(View.GONE);
        binding.frameTimelimit.tvStartTime.setText(dateFormat.format(new Date(Long.parseLong(beginTimeStr) * 1000)));
        binding.frameTimelimit.tvTime1.setText(timeFormat.format(new Date(Long.parseLong(beginTimeStr) * 1000)));
        if (beginDate.equals(todayDate)) {
            binding.frameTimelimit.tvBeginWeek.setText(getString(R.string.str_today));
        } else if (beginDate.equals(tomorrowDate)) {
            binding.frameTimelimit.tvBeginWeek.setText(getString(R.string.str_tomorrow));
        } else {
            binding.frameTimelimit.tvBeginWeek.setText("  " + DateFormatUtils.weekdayName(Long.parseLong(beginTimeStr) * 1000));
        }

        binding.frameTimelimit.tvEndTime.setText(dateFormat.format(new Date(Long.parseLong(endTimeStr) * 1000)));
        binding.frameTimelimit.tvTime2.setText(timeFormat.format(new Date(Long.parseLong(endTimeStr) * 1000)));
        if (endDate.equals(todayDate)) {
            binding.frameTimelimit.tvEndWeek.setText(getString(R.string.str_today));
        } else if (endDate.equals(tomorrowDate)) {
            binding.frameTimelimit.tvEndWeek.setText(getString(R.string.str_tomorrow));
        } else {
            binding.frameTimelimit.tvEndWeek.setText("  " + DateFormatUtils.weekdayName(Long.parseLong(endTimeStr) * 1000));
        }

        binding.frameTimelimit.tvPhone.setText(phone);
        binding.frameTimelimit.wetName.setText(fingerName);
    }

    /**
     * Checks run in order, and only input that passes all of them reaches modifyFingerSchedule:
     * start before end, end after the current second, and then something actually changed.
     */
    private void submitChange() {
        String nickname = binding.frameTimelimit.wetName.getText().trim();
        long currentTime = new Date().getTime() / 1000;

        // The views carry minutes only, so after getTime()/1000 the parsed values are multiples of
        // 60. A ParseException leaves startTime and endTime at their previous values, which are 0
        // before the first submission, and the checks below run on those.
        try {
            startTime = dateTimeFormat.parse(binding.frameTimelimit.tvStartTime.getText().toString()
                    +  " " + binding.frameTimelimit.tvTime1.getText().toString()).getTime() / 1000;
            endTime = dateTimeFormat.parse(binding.frameTimelimit.tvEndTime.getText().toString()
                    +  " " + binding.frameTimelimit.tvTime2.getText().toString()).getTime() / 1000;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // For example, start 1000 with end 1000 fails here, and so does the 0/0 pair left by a
        // failed first parse.
        if (startTime >= endTime) {
            showToast(getString(R.string.str_time_error));
        } else if (endTime <= currentTime){
            showToast(getString(R.string.str_time_end_error));
        } else if (Long.valueOf(beginTimeStr) == startTime
                && Long.valueOf(endTimeStr) == endTime
                && fingerName.equals(nickname)) {
            // This is reached when both times and the name equal the stored values. A stored time
            // with nonzero seconds never equals a minute-precision parse, so such a record goes on
            // to modifyFingerSchedule.
            showToast(getResources().getString(R.string.str_key_no_change));
        } else {
            modifyFingerSchedule(nickname, startTime, endTime);
        }
    }

    boolean isBeginSelected = false;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_begin:
                showTimePicker(true);
                break;
            case R.id.lay_end:
                showTimePicker(false);
                break;
            case R.id.btn_send:
                submitChange();
                break;
        }
    }

    /**
     * Copies the submitted times into the static strings, so the next submitChange compares
     * against them. It then shows the success dialog and attaches the dismiss listener to the
     * shared DialogManager instance.
     */
    final void onModifySuccess() {
        beginTimeStr = startTime + "";
        endTimeStr = endTime + "";
        DialogManager.getInstance().showSuccessDialog(this, getString(R.string.str_modify_finger_success));
        DialogManager.getInstance().setOnDismissListener(new ModifyFingerTimeDismissListener(this));
    }

    /**
     * Builds the request from the static fingerId and fingerName and the instance start and end
     * seconds. Within this file it is called only right after onModifySuccess, in the
     * unchanged-times branch of modifyFingerSchedule.
     */
    final void sendLocalModifyRequest() {
        ModifyFingerRequest request = new ModifyFingerRequest();
        request.setDeviceid(device.getDeviceid());
        ModifyFingerRequest.FpSettingBean fpSettingBean = new ModifyFingerRequest.FpSettingBean();
        fpSettingBean.setFingerid(fingerId);
        fpSettingBean.setFinger_name(fingerName);
        ModifyFingerRequest.FpSettingBean.ValidTimeBean validTime = new ModifyFingerRequest.FpSettingBean.ValidTimeBean();
        validTime.setBegin_time(startTime + "");
        validTime.setEnd_time(endTime + "");
        fpSettingBean.setValid_time(validTime);
        request.setFp_setting(fpSettingBean);
        bleModifier.onResult(request);
    }

    /**
     * A null record or null valid time throws here. The copied values are what fillViews and
     * submitChange later read.
     */
    private void loadRecordFields() {
        phone = fingerRecord.getPhone();
        fingerName = fingerRecord.getFinger_name();
        fingerId = fingerRecord.getFingerid();
        beginTimeStr = fingerRecord.getValid_time().getBegin_time();
        endTimeStr = fingerRecord.getValid_time().getEnd_time();
    }

    final void syncDeviceOverBle() {
        Intent intent = new Intent();
        intent.putExtra("cmdid", 13);
        intent.putExtra("mac", device.getMac());
        intent.setClass(this, BluetoothService.class);
        startService(intent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_ictime);

        // Both extras are cast without checks, and a missing record makes loadRecordFields throw a
        // NullPointerException.
        device =(DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");
        fingerRecord = (FingerRecordResult.FpListBean) getIntent().getSerializableExtra("extra_gateban_key");

        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(getResources().getString(R.string.str_modify_finger));
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(
                new ModifyFingerTimeCloseClickListener(this));
        binding.frameTimelimit.tvTimeLimit.setText("指纹有效期");
        // Must run before fillViews, which parses the static time strings set here.
        loadRecordFields();

        remoteModifier = new RemoteModifyFingerPresenter(this);
        bleModifier = new ModifyFingerPresenterImpl();

        // Only this one action is registered. onDestroy unregisters the same receiver, so the two
        // calls must stay paired.
        IntentFilter filter = new IntentFilter();
        filter.addAction("sigguanjia_modify_time_action");
        registerReceiver(timeChangeReceiver, filter);

        binding.frameTimelimit.layBegin.setOnClickListener(this);
        binding.frameTimelimit.layEnd.setOnClickListener(this);
        binding.frameTimelimit.btnSend.setOnClickListener(this);
        binding.frameTimelimit.btnSend.setText("确认修改");

        fillViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(timeChangeReceiver);
        bleModifier.onFinish();
        remoteModifier.onFinish();
    }
}
