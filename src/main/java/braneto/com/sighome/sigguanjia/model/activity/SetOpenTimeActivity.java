/*
 * Shows and edits the end time of a lock's push mode (推门模式). On creation it shows the loading
 * indicator and queries the status. Status "1" shows the end time and, if it is still ahead, a
 * countdown that reposts itself every second; any other status shows the no-time panel.
 * submitOpenTime sends status "1" or "0" with an optional end time in seconds and keeps the
 * request, so the reply handler can tell a close from a set. A broadcast receiver registered in
 * onCreate and the two handlers are released in onDestroy.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.OpenTimeActionCallback;
import braneto.com.sighome.sigguanjia.callback2.OpenTimeCallback;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivitySetOpentimeBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetOpenTimeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SetOpenTimeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.OpenTimeStatusResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.presenter.GetOpenTimeCallback;
import braneto.com.sighome.sigguanjia.presenter.SetOpenTimeCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.OpenTimePresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.SetOpenTimePresenterImpl;
import braneto.com.sighome.sigguanjia.service.BluetoothService;
import braneto.com.sighome.sigguanjia.timepick.TimePickerDialog;
import braneto.com.sighome.sigguanjia.timepick.TimePickerType;

//设置推门模式时间
public class SetOpenTimeActivity extends BaseActivity implements OpenTimeCallback, OpenTimeActionCallback {

    private ActivitySetOpentimeBinding binding;
    private OpenTimeStatusResult statusResult;

    Date selectedEndDate;
    private String countdownText;
    DevicesListResult.DevicesBean device;
    private TimePickerDialog timePicker;
    private int pickerIndex = 1;
    /**
     * Date pattern with a space after each dash; todayText and tomorrowText use it, tomorrow being
     * now plus 86400000 ms (24 hours), and both are fixed when the activity is constructed.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy- MM- dd");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Date-and-time pattern used for the shown end time and for the close confirmation message.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy- MM- dd HH:mm");
    private String todayText = dateFormat.format(new Date());
    private String tomorrowText = dateFormat.format(new Date(new Date().getTime() + 86400000));

    private SetOpenTimeCallback setOpenTimePresenter;
    private SetOpenTimeRequest setOpenTimeRequest;

    private GetOpenTimeCallback openTimePresenter;

    boolean pending = false;
    Handler handler = new SetOpenTimeTimeoutHandler(this);

    /**
     * The picker is built once with cyclic wheels. Each call presets it to the stored end_time,
     * converted from seconds to milliseconds, or to now if there is none; a malformed end_time
     * falls back to now.
     */
    void showEndTimePicker(boolean open) {
        if (timePicker == null) {
            timePicker = new TimePickerDialog(this, TimePickerType.ALL);
            timePicker.setCyclic(true);
            timePicker.setTime(new Date());
            timePicker.setCancelable(true);
            timePicker.setOnTimeSelectListener(new SetOpenTimeDateListener(this));
        }
        try {
            if (statusResult != null && !TextUtils.isEmpty(statusResult.getEnd_time()))
                timePicker.setTime(new Date(Long.valueOf(statusResult.getEnd_time()) * 1000L));
            else
                timePicker.setTime(new Date());
        } catch (Exception e) {
            e.printStackTrace();
            timePicker.setTime(new Date());
        }
        timePicker.setTitle(getResources().getString(R.string.str_endtime_title));
        timePicker.show();
    }

    /**
     * Registered in onCreate for the set_opentime action and unregistered in onDestroy, so it
     * lives for the whole activity.
     */
    private BroadcastReceiver statusReceiver = new SetOpenTimeResultReceiver(this);

    /**
     * Status is "1" when addMonitor is true and "0" otherwise. The request is kept in
     * setOpenTimeRequest so onSuccess(SimpleResult) knows which kind it answers. end_time is whole
     * seconds, so 90500 ms becomes "90"; with no date chosen it is left unset.
     */
    void submitOpenTime(boolean addMonitor) {
        showLoading("", true);
        setOpenTimeRequest = new SetOpenTimeRequest();
        setOpenTimeRequest.setDeviceid(device.getDeviceid());
        setOpenTimeRequest.setStatus(addMonitor ? "1" : "0");
        if (selectedEndDate != null) {
            setOpenTimeRequest.setEnd_time("" + selectedEndDate.getTime() / 1000);
        }
        setOpenTimePresenter.onResult(setOpenTimeRequest);
    }

    /**
     * Sends command 13 with the lock's MAC to the Bluetooth service, and does nothing when no
     * device was passed in.
     */
    final void sendCloseCommand() {
        if (device == null)
            return;
        Intent intent = new Intent();
        intent.putExtra("cmdid", 13);
        intent.putExtra("mac", device.getMac());
        intent.setClass(this, BluetoothService.class);
        startService(intent);
    }

    /**
     * selectedEndDate must be set before this is called, because its formatted value is part of
     * the message; confirming goes to SetOpenTimeSubmitListener.
     */
    final void confirmCloseDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this).builder();
        builder.setTitle("推门模式").setMessage("确定在" + dateTimeFormat.format(selectedEndDate) + "关闭推门模式？")
                .setNegativeButton("取消", new SetOpenTimeEmptyListener(this))
                .setPositiveButton("确定", new SetOpenTimeSubmitListener(this));
        builder.show();
    }

    //查询开门时间
    private void queryOpenTime() {
        // Does not show a loading indicator itself; onCreate shows one before calling this, and
        // the status reply dismisses it.
        GetOpenTimeRequest request = new GetOpenTimeRequest();
        request.setDeviceid(device.getDeviceid());
        openTimePresenter.onResult(request);
    }

    /**
     * Seconds left until push mode ends; startCountdown displays it and keeps ticking while it is
     * not negative.
     */
    long remainingSeconds;

    private Handler countdownHandler = new SetOpenTimeCountdownHandler(this);

    long lastTimestamp;

    /**
     * Splits remainingSeconds into days, hours, minutes and seconds and leaves out parts that are
     * zero. For example 90061 gives "1天1小时1分钟1秒后", and 3600 gives "1小时后". A negative value hides
     * the panel and posts nothing more; otherwise message 0 goes to the countdown handler one
     * second later.
     */
    final void startCountdown() {
        if (remainingSeconds < 0) {
            binding.layoutOpentime.setVisibility(View.GONE);
        } else {
            long d;
            long h;
            long m;
            long s;
            d = remainingSeconds / (3600 * 24);
            h = (remainingSeconds % (3600 * 24)) / 3600;
            m = ((remainingSeconds % (3600 * 24)) % 3600) / 60;
            s = ((remainingSeconds % (3600 * 24)) % 3600) % 60;
            countdownText = "";
            if (d > 0) {
                countdownText += (d + "天");
            }
            if (h > 0) {
                countdownText += (h + "小时");
            }
            if (m > 0) {
                countdownText += (m + "分钟");
            }
            if (s > 0) {
                countdownText += (s + "秒");
            }
            // With remainingSeconds at 0 every part is skipped, so only the suffix is shown.
            countdownText += "后";
            binding.tvDelayTime.setText(countdownText);
            countdownHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * Keeps the status for the picker. For status "1", the remaining time is end_time in seconds
     * minus the current time in seconds, so an end 1000 s from now gives 1000. The countdown
     * starts only when that is positive, but the end time and panel are shown either way.
     */
    @Override
    public void onSuccess(OpenTimeStatusResult result) {
        dismissLoading();
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : "", true, this);
        } else {
            statusResult = result;
            if (result.getStatus().equals("1")) {
                remainingSeconds = Long.valueOf(result.getEnd_time()) - System.currentTimeMillis() / 1000;
                if (remainingSeconds > 0) {
                    startCountdown();
                }
                // end_time is in seconds, so it is multiplied by 1000 before formatting.
                binding.tvEndTime.setText("(" + dateTimeFormat.format(Long.valueOf(Long.valueOf(result.getEnd_time()) * 1000L)) + ")");
                binding.layoutOpentime.setVisibility(View.VISIBLE);
                binding.layoutNoTime.setVisibility(View.GONE);
            } else {
                binding.layoutOpentime.setVisibility(View.GONE);
                binding.layoutNoTime.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * When the last request had status "0", push mode was closed: the panels switch to the no-time
     * state, remainingSeconds is zeroed, and pending countdown messages are removed so the ticker
     * stops. Any other successful set shows a success dialog with a dismiss listener attached.
     */
    @Override
    public void onSuccess(SimpleResult result) {
        dismissLoading();
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : "", true, this);
        } else {
            if (setOpenTimeRequest != null && setOpenTimeRequest.getStatus().equals("0")) {
                binding.noOpen.setVisibility(View.VISIBLE);
                binding.layoutOpentime.setVisibility(View.GONE);
                binding.layoutNoTime.setVisibility(View.VISIBLE);
                DialogManager.getInstance().showSuccessDialog(this, "关闭成功");
                remainingSeconds = 0;
                countdownHandler.removeMessages(0);
            } else {
                //add
                DialogManager.getInstance().showSuccessDialog(this, "配置成功");
                DialogManager.getInstance().setOnDismissListener(new SetOpenTimeDismissListener(this));
            }
        }
    }

    @Override
    public void onFailure(String s) {
        dismissLoading();
        showToast(s);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_opentime);
        device = (DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");
        binding.layoutToolbar.toolbar.setTitle("");
        binding.layoutToolbar.tvTitle.setText("推门模式");
        setSupportActionBar(binding.layoutToolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new SetOpenTimeFinishListener(this));
        binding.setTitle("");
        setSupportActionBar(binding.layoutToolbar.toolbar);
        ToolbarHelper.setup(this);
        // A toolbar holds a single navigation listener, so SetOpenTimeBackListener set here
        // replaces the SetOpenTimeFinishListener set above.
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new SetOpenTimeBackListener(this));
        binding.btnSet.setOnClickListener(new SetOpenTimeClearListener(this));
        binding.btnReset.setOnClickListener(new SetOpenTimeResetListener(this));
        openTimePresenter = new OpenTimePresenter(this);
        setOpenTimePresenter = new SetOpenTimePresenterImpl(this);
        showLoading("", true);
        queryOpenTime();
        binding.btnClose.setOnClickListener(new PushModeDisableListener(this));
        IntentFilter filter = new IntentFilter();
        filter.addAction("sigguanjia_gateban_set_opentime_action");
        // Registered unconditionally here, which is why onDestroy unregisters it without a check.
        registerReceiver(statusReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver, cancels pending timeout and countdown messages, zeroes
        // remainingSeconds and finishes the query presenter.
        super.onDestroy();
        unregisterReceiver(statusReceiver);
        handler.removeMessages(0);
        countdownHandler.removeMessages(0);
        remainingSeconds = 0;
        openTimePresenter.onFinish();
    }
}
