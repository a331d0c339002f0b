/*
 * Edits the validity window and name of one IC card entry on a lock, and sends the change by a
 * route chosen from the device type. onCreate loads the device and the card record from intent
 * extras into fields and static strings, and fills the time views. submitChange parses those views
 * into epoch seconds, validates them and calls modifyCardSchedule. Net locks use the remote
 * presenter, which answers through onSuccess or onFailure. 4X locks get BluetoothService command
 * 32 and other locks get command 15, each followed by a ten-second timeout message.
 * onModifySuccess stores the accepted times in the static strings.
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
import braneto.com.sighome.sigguanjia.callback2.ModifyIcResultCallback;
import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityModifyIctimeBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyICCardRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.RemoteModifyIcRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ICCardRecordResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.presenter.ModifyICCardCallback;
import braneto.com.sighome.sigguanjia.presenter.RemoteModifyIcCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.ModifyICCardPresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.RemoteModifyIcPresenter;
import braneto.com.sighome.sigguanjia.service.BluetoothService;
import braneto.com.sighome.sigguanjia.service.command.SetNfcTask;
import braneto.com.sighome.sigguanjia.timepick.TimePickerDialog;
import braneto.com.sighome.sigguanjia.timepick.TimePickerType;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

/**
 * Serves as the click listener for the time rows and send button, and as the
 * ModifyIcResultCallback through which the remote presenter's result arrives.
 */
public class ModifyICTimeActivity extends BaseActivity implements View.OnClickListener, ModifyIcResultCallback {

    ActivityModifyIctimeBinding binding;

    private DevicesListResult.DevicesBean device;

    /**
     * The record is kept alongside its static copies because the command 15 branch of
     * modifyCardSchedule reads its card number.
     */
    private ICCardRecordResult.CardNumsBean cardRecord;

    private RemoteModifyIcCallback remoteIcModifier;

    private ModifyICCardCallback bleIcModifier;

    /**
     * Last start time parsed by submitChange, in epoch seconds. onModifySuccess and
     * sendLocalModifyRequest read this field, not an argument.
     */
    private long startTime;

    private long endTime;

    private TimePickerDialog timePicker;

    /**
     * Parses the concatenation of the date view, a space and the time view. The spacing must match
     * what dateFormat and timeFormat write.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy- MM- dd HH:mm");

    public static String phone;

    public static String cardName;

    public static String  cardId;

    /**
     * Decimal epoch-second strings. Like phone, cardName and cardId they are static, so every
     * instance shares them, and loadRecordFields overwrites them on each onCreate.
     */
    public static String beginTimeStr;

    public static String endTimeStr;


    /**
     * cardName takes the nickname before any confirmation, so a local request built afterwards
     * carries the new name.
     */
    public void modifyCardSchedule(final String nickname, final long beginTime, final long endTime) {
        showLoading("正在修改，请稍后...", false);
        cardName = nickname;
        // Equal times mean only the name changed, because submitChange refuses a submission where
        // nothing changed. Success is shown at once and the request goes to the local presenter.
        if (beginTimeStr.equals(beginTime + "") && endTimeStr.equals(endTime + "")) {
            onModifySuccess();
            sendLocalModifyRequest();
        } else {
            // The stored values are updated once the device confirms, in onModifySuccess.
            if (device.isNetLock()) {      // real time control
                RemoteModifyIcRequest request = new RemoteModifyIcRequest();
                request.setDeviceid(device.getDeviceid());
                RemoteModifyIcRequest.CardSettingBean cardSettingBean = new RemoteModifyIcRequest.CardSettingBean();
                RemoteModifyIcRequest.CardSettingBean.ValidTimeBean validTimeBean = new RemoteModifyIcRequest.CardSettingBean.ValidTimeBean();
                cardSettingBean.setCardid(cardId);
                cardSettingBean.setCard_name(nickname);
                validTimeBean.setBegin_time(beginTime + "");
                validTimeBean.setEnd_time(endTime + "");
                cardSettingBean.setValid_time(validTimeBean);
                request.setCard_setting(cardSettingBean);

                // The presenter was built in onCreate with this activity as its callback, so the
                // reply lands in onSuccess or onFailure below.
                remoteIcModifier.onResult(request);
            } else if (device.is4XLock()) {
                Intent intent = new Intent();
                intent.setClass(this, BluetoothService.class);
                intent.putExtra("cmdid", 32);
                // cardId must be a decimal integer string, or Integer.valueOf throws
                // NumberFormatException before the service starts.
                intent.putExtra("extra_codekey_index", Integer.valueOf(cardId));
                intent.putExtra("extra_codekey_type", 4);
                intent.putExtra("sn", device.getDeviceid());
                intent.putExtra("mac", device.getMac());
                intent.putExtra("extra_start_time", (int) beginTime);
                intent.putExtra("extra_end_time", (int) endTime);
                startService(intent);
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0,
                        10000L);
            } else {
                // Used for locks that are neither net locks nor 4X locks. Command 15 carries the
                // serialized device, the card number as bytes, and both times as int seconds.
                Intent intent = new Intent();

                intent.setClass(this, BluetoothService.class);
                intent.putExtra("cmdid", 15);
                intent.putExtra("mac", device.getMac());
                intent.putExtra("extra_gateban", device);
                // The NFC path passes the card number converted by ByteUtils.
                intent.putExtra("nfcid", ByteUtils.hexStringToBytes(cardRecord.getCard_num()));
                intent.putExtra("extra_start_time", (int) beginTime);
                intent.putExtra("extra_end_time", (int) endTime);
                // SetNfcTask.mode is static, so the value 1 stays in place for later readers until
                // something else assigns it.
                SetNfcTask.mode = 1;
                startService(intent);
                // The same single-timeout rule as the 4X branch applies: a pending message 0 is
                // cleared before a new ten-second one is queued.
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 10000L);
            }
        }
    }

    /**
     * A result whose errcode equals "0" runs onModifySuccess. Otherwise RequestErrorHandler
     * receives the code and the server message, or str_normal_error when that message is null. The
     * loading dialog is dismissed either way.
     */
    @Override
    public void onSuccess(SimpleResult simpleResult) {
        dismissLoading();
        if (!simpleResult.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(simpleResult.getErrcode(),
                    simpleResult.getErrmsg() != null ? simpleResult.getErrmsg() : getString(R.string.str_normal_error), true, ModifyICTimeActivity.this);
        } else {
            onModifySuccess();
        }
    }

    @Override
    public void onFailure(String msg) {
        dismissLoading();
        showToast(msg);
    }

    // ---------------------------ui stuff----------------------------------------

    private BroadcastReceiver timeChangeReceiver = new ModifyICTimeResultReceiver(this);

    Handler handler = new ModifyICTimeTimeoutHandler(this);

    /**
     * Sets isBeginSelected, builds the picker only the first time, and then preloads it from the
     * date and time views of the chosen end.
     */
    private void showTimePicker(boolean isBegin) {
        this.isBeginSelected = isBegin;
        if (null == timePicker) {
            timePicker = new TimePickerDialog(ModifyICTimeActivity.this, TimePickerType.ALL);
            timePicker.setCyclic(true);
            timePicker.setTime(new Date());     // set currentTime
            timePicker.setCancelable(true);
            timePicker.setOnTimeSelectListener(new ModifyICTimeDateListener(this));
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
            // If the shown text cannot be parsed, the picker opens on the current time instead.
            timePicker.setTime(new Date());
        }

        timePicker.setTitle(getResources().getString(isBeginSelected ? R.string.str_starttime_title : R.string.str_endtime_title));
        timePicker.show();
    }

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy- MM- dd");

    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Fixed when the activity object is constructed, so the today and tomorrow labels refer to
     * that day even if the screen stays open past midnight.
     */
    String todayDate = dateFormat.format(new Date());

    /**
     * Now plus 86,400,000 ms (24 × 60 × 60 × 1000, which fits in an int), formatted as a date
     * only.
     */
    String tomorrowDate = dateFormat.format(new Date(new Date().getTime() + 24 * 60 * 60 * 1000));

    /**
     * Turns each stored second string into milliseconds and fills the date and time views. It
     * labels each end today, tomorrow or by weekday through string comparison, and makes the phone
     * read-only while hiding the code field and line2.
     */
    private void fillViews() {
        // For example, "1700000000" becomes 1700000000000 ms. A non-numeric stored string throws
        // NumberFormatException.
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
        binding.frameTimelimit.wetName.setText(cardName);
    }

    /**
     * Only input passing every check in order reaches modifyCardSchedule: start before end, end in
     * the future, then at least one of the times or the name changed.
     */
    private void submitChange() {
        String nickname = binding.frameTimelimit.wetName.getText().trim();
        long currentTime = new Date().getTime() / 1000;

        // Minute-precision views give second values that are multiples of 60. If parsing throws,
        // startTime and endTime keep their earlier values, 0 before the first submission, and the
        // checks compare those.
        try {
            startTime = dateTimeFormat.parse(binding.frameTimelimit.tvStartTime.getText().toString()
                    +  " " + binding.frameTimelimit.tvTime1.getText().toString()).getTime() / 1000;
            endTime = dateTimeFormat.parse(binding.frameTimelimit.tvEndTime.getText().toString()
                    +  " " + binding.frameTimelimit.tvTime2.getText().toString()).getTime() / 1000;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // For example, start 1000 with end 900 fails here, as does the 0/0 pair left by a failed
        // first parse.
        if (startTime >= endTime) {
            showToast(getString(R.string.str_time_error));
        } else if (endTime <= currentTime){
            showToast(getString(R.string.str_time_end_error));
        } else if (Long.valueOf(beginTimeStr) == startTime
                && Long.valueOf(endTimeStr) == endTime
                && cardName.equals(nickname)) {
            // This is shown only when both times and the name match the stored ones. A stored time
            // with nonzero seconds never matches the parsed minute value.
            showToast(getResources().getString(R.string.str_key_no_change));
        } else {
            modifyCardSchedule(nickname, startTime, endTime);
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
     * Writes the submitted seconds into the static strings, so later comparisons use the new
     * window. It then shows the IC success dialog and sets its dismiss listener on the shared
     * DialogManager instance.
     */
    final void onModifySuccess() {
        beginTimeStr = startTime + "";
        endTimeStr = endTime + "";
        DialogManager.getInstance().showSuccessDialog(this, getString(R.string.str_modify_ic_success));
        DialogManager.getInstance().setOnDismissListener(new ModifyICTimeDismissListener(this));
    }

    /**
     * Combines the static cardId and cardName with the instance start and end seconds. In this
     * file it runs only right after onModifySuccess, in the unchanged-times branch.
     */
    final void sendLocalModifyRequest() {
        ModifyICCardRequest request = new ModifyICCardRequest();
        request.setDeviceid(device.getDeviceid());
        ModifyICCardRequest.CardSettingBean cardSettingBean = new ModifyICCardRequest.CardSettingBean();
        cardSettingBean.setCardid(cardId);
        cardSettingBean.setCard_name(cardName);
        ModifyICCardRequest.CardSettingBean.ValidTimeBean validTime = new ModifyICCardRequest.CardSettingBean.ValidTimeBean();
        validTime.setBegin_time(startTime + "");
        validTime.setEnd_time(endTime + "");
        cardSettingBean.setValid_time(validTime);
        request.setCard_setting(cardSettingBean);

        bleIcModifier.onResult(request);
    }

    /**
     * Throws if the record or its valid time is null. fillViews and submitChange later read the
     * values copied here.
     */
    private void loadRecordFields() {

        phone = cardRecord.getPhone();

        cardName = cardRecord.getCard_name();

        cardId = cardRecord.getCardid();

        beginTimeStr = cardRecord.getValid_time().getBegin_time();

        endTimeStr = cardRecord.getValid_time().getEnd_time();
    }

    /**
     * Starts BluetoothService with command 13 and the device MAC address only.
     */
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

        // The extras are cast unchecked, and a missing card record makes loadRecordFields throw a
        // NullPointerException.
        device =(DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");
        cardRecord = (ICCardRecordResult.CardNumsBean) getIntent().getSerializableExtra("extra_gateban_key");

        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(getResources().getString(R.string.str_modify_iccard));
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(
                new ModifyICTimeCloseClickListener(this));
        binding.frameTimelimit.tvTimeLimit.setText("IC卡有效期");
        // Must come before fillViews, which parses the static time strings this sets.
        loadRecordFields();

        remoteIcModifier = new RemoteModifyIcPresenter(this);
        bleIcModifier = new ModifyICCardPresenterImpl();

        // Both actions share one receiver, and onDestroy unregisters it, so registration and
        // removal must stay paired.
        IntentFilter filter = new IntentFilter();
        filter.addAction("sigguanjia_modify_time_action");
        filter.addAction("sigguanjia_gateban_set_nfc_action");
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
        bleIcModifier.onFinish();
        remoteIcModifier.onFinish();
    }
}
