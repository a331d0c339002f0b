/*
 * Edits one Bluetooth key's name and validity window and sends the change to the server. onCreate
 * reads the key and device from the intent, keeps the original window as "yyyy- MM- dd HH:mm" text
 * and fills the date, time and weekday fields; tapping the begin or end row opens a shared
 * TimePickerDialog preset from those fields. The modify button runs validateInput, which reparses
 * the fields to epoch seconds, and only if it passes does submitModify send a lock request for net
 * locks and net gatebans or a permission request otherwise. Either success callback shows a dialog
 * whose dismissal is handled by ModifyKeyDismissListener.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.ModifyBluKeyPermisView;
import braneto.com.sighome.sigguanjia.callback2.ModifyLockBleKeyView;
import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityModifyKeyBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyBluKeyPermisRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyLockBleKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetBluKeysResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.presenter.BluKeyPermisPresenter;
import braneto.com.sighome.sigguanjia.presenter.ModifyLockBleKeyCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.ModifyBluKeyPermisPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.ModifyLockBleKeyPresenterImpl;
import braneto.com.sighome.sigguanjia.timepick.TimePickerDialog;
import braneto.com.sighome.sigguanjia.timepick.TimePickerType;

/**
 * 修改时间钥匙
 */
public class ModifyKeyActivity extends BaseActivity implements View.OnClickListener, ModifyLockBleKeyView, ModifyBluKeyPermisView {
    /**
     * true:开始时间 false:结束时间
     */
    boolean pickingStart = false;
    /**
     * Current time in seconds, truncated to the minute by validateInput.
     */
    long nowSeconds;
    /**
     * 日期格式
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy- MM- dd HH:mm");
    /**
     * dateFormat and timeFormat write the two halves of each field pair; joined with one space
     * they must match dateTimeFormat, which parses the pair back.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy- MM- dd");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    ActivityModifyKeyBinding binding;
    private TimePickerDialog timePicker;
    /**
     * Key being edited; its begin_time and end_time are decimal epoch-second strings, multiplied
     * by 1000 before building a Date.
     */
    private GetBluKeysResult.BleKeyListBean bleKey;
    private String phone;
    private String name;
    private BluKeyPermisPresenter modifyBluKeyPresenter;
    private ModifyLockBleKeyCallback modifyLockBleKeyPresenter;
    private String deviceId;
    private String beginTimeText;
    private String endTimeText;
    /**
     * Window read back from the fields by validateInput and sent by submitModify.
     */
    private long newBeginSeconds;
    private long newEndSeconds;
    /**
     * Original window, reparsed from beginTimeText and endTimeText so it has the same minute
     * precision as the new values; e.g. a begin time 30 seconds past a minute loses those 30
     * seconds on both sides, letting the unchanged check compare exactly.
     */
    private long originalBeginSeconds;
    private long originalEndSeconds;
    private DevicesListResult.DevicesBean device;
    private InputMethodManager inputMethodManager;

    /*
     * 打开日期选择对话框
     */
    private void showTimePicker(boolean isBeginTime) {
        // The dialog is created once and reused; only its preset time and title change per
        // opening, both driven by this flag.
        this.pickingStart = isBeginTime;
        if (timePicker == null) {
            timePicker = new TimePickerDialog(ModifyKeyActivity.this,
                    TimePickerType.ALL);
            timePicker.setCancelable(true);
            timePicker.setTime(new Date());
            timePicker.setCyclic(true);
            timePicker.setOnTimeSelectListener(new ModifyKeyDatePickListener(this));
        }

        // Presets the picker to the field pair being edited; text that fails to parse falls back
        // to the current time.
        try {
            if (pickingStart) {
                timePicker.setTime(dateTimeFormat.parse(binding.tvStarttime.getText()
                        .toString() + " " + binding.tvTime1.getText().toString()));
            } else {
                timePicker.setTime(dateTimeFormat.parse(binding.tvEndtime.getText()
                        .toString() + " " + binding.tvTime2.getText().toString()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            timePicker.setTime(new Date());
        }
        timePicker.setTitle(getResources().getString(
                pickingStart ? R.string.str_starttime_title
                        : R.string.str_endtime_title));
        timePicker.show();
    }

    private void populateViews() {
        binding.layBegin
                .setOnClickListener(this);
        binding.layEnd
                .setOnClickListener(this);
        binding.btnModify.setOnClickListener(this);

        binding.tvPhone.setText(bleKey.getPhone());
        binding.etName.setText(bleKey.getName());
        // Each epoch-second string is scaled to milliseconds; Long.valueOf throws
        // NumberFormatException on a non-numeric value.
        binding.tvStarttime.setText(dateFormat.format(new Date(Long.valueOf(bleKey
                .getValid_time().getBegin_time()) * 1000)));
        binding.tvEndtime.setText(dateFormat.format(new Date(Long.valueOf(bleKey
                .getValid_time().getEnd_time()) * 1000)));
        binding.tvTime1.setText(timeFormat.format(new Date(Long.valueOf(bleKey.getValid_time()
                .getBegin_time()) * 1000)));
        binding.tvTime2.setText(timeFormat.format(new Date(Long.valueOf(bleKey.getValid_time()
                .getEnd_time()) * 1000)));

        // Weekday labels come from the date text just written, via DateFormatUtils; a
        // ParseException leaves them unset but the other fields filled.
        try {
            binding.tvBeginWeek.setText("  "+ DateFormatUtils.weekdayName((DateFormatUtils.parseUnixSeconds(binding.tvStarttime.getText().toString())* 1000L)));
            binding.tvEndWeek.setText("  "+DateFormatUtils.weekdayName((DateFormatUtils.parseUnixSeconds(binding.tvEndtime.getText().toString())* 1000L)));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    private boolean validateInput() {
        boolean validation = true;
        try {
            // If a parse fails, the remaining values keep their previous contents, 0 on the first
            // run, and the checks below use those.
            originalBeginSeconds = dateTimeFormat.parse(beginTimeText).getTime() / 1000;
            originalEndSeconds = dateTimeFormat.parse(endTimeText).getTime() / 1000;

            newBeginSeconds = dateTimeFormat.parse(
                    binding.tvStarttime.getText().toString() + " " + binding.tvTime1.getText().toString()).getTime() / 1000;
            newEndSeconds = dateTimeFormat.parse(
                    binding.tvEndtime.getText().toString() + " " + binding.tvTime2.getText().toString()).getTime() / 1000;
            // Formatting then reparsing now drops the seconds, e.g. 14:05:42 becomes 14:05:00, so
            // an end time in the current minute counts as already past.
            nowSeconds = dateTimeFormat.parse(dateTimeFormat.format(new Date()))
                    .getTime() / 1000;
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        phone = binding.tvPhone.getText().toString()
                .trim();
        name = binding.etName.getText()
                .trim();
        // Checks run in order and only the first failure is toasted: empty name, begin not before
        // end, end not after now, then name and window all unchanged.
        if (TextUtils.isEmpty(name)) {
            showToast(getString(R.string.str_username_hint));
            validation = false;
        } else if (newBeginSeconds >= newEndSeconds) {
            showToast(getString(R.string.str_time_end_error));
            validation = false;
        } else if (newEndSeconds <= nowSeconds) {
            showToast(getString(R.string.str_time_error_end));
            validation = false;
        } else if (originalBeginSeconds == newBeginSeconds && originalEndSeconds == newEndSeconds &&
                bleKey.getName().equals(String.valueOf(binding.etName.getText()))) {
            showToast(getResources().getString(R.string.str_key_no_change));
            validation = false;
        }
        return validation;
    }

    private void submitModify() {
        showLoading("正在修改，请稍后...", true);
        // Net locks and net gatebans go through the lock presenter, every other device through the
        // permission presenter; both requests carry the same fields.
        if (device.isNetLock() || device.isNetGateban()) {
            ModifyLockBleKeyRequest request = new ModifyLockBleKeyRequest();
            request.setDeviceid(deviceId);
            ModifyLockBleKeyRequest.ModifyingBean bean = new ModifyLockBleKeyRequest.ModifyingBean();
            bean.setBle_key_id(bleKey.getBle_key_id());
            // The phone sent is the key's stored phone, not the text read from tvPhone, so only
            // name and window can change.
            bean.setPhone(bleKey.getPhone());
            bean.setName(name);
            ModifyLockBleKeyRequest.ModifyingBean.ValidTimeBean timeBean =
                    new ModifyLockBleKeyRequest.ModifyingBean.ValidTimeBean();

            // Seconds are sent as decimal strings, the same form begin_time and end_time arrived
            // in.
            timeBean.setBegin_time("" + newBeginSeconds);
            timeBean.setEnd_time("" + newEndSeconds);
            bean.setValid_time(timeBean);

            request.setModifying(bean);
            modifyLockBleKeyPresenter.onResult(request);
        } else {
            ModifyBluKeyPermisRequest request = new ModifyBluKeyPermisRequest();
            request.setDeviceid(deviceId);
            ModifyBluKeyPermisRequest.ModifyingBean bean =
                    new ModifyBluKeyPermisRequest.ModifyingBean();
            bean.setBle_key_id(bleKey.getBle_key_id());
            bean.setPhone(bleKey.getPhone());
            bean.setName(name);
            ModifyBluKeyPermisRequest.ModifyingBean.ValidTimeBean timeBean =
                    new ModifyBluKeyPermisRequest.ModifyingBean.ValidTimeBean();
            timeBean.setBegin_time("" + newBeginSeconds);
            timeBean.setEnd_time("" + newEndSeconds);
            bean.setValid_time(timeBean);
            request.setModifying(bean);
            modifyBluKeyPresenter.requestModifyBluKeyPermis(request);
        }
    }

    @Override
    public void onSuccess(SimpleResult result) {
        //修改时间钥匙结果
        dismissLoading();
        // A non-zero errcode goes to RequestErrorHandler with a fallback message and no success
        // dialog appears.
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_normal_error), true, ModifyKeyActivity.this);
            return;
        }
        showModifySuccess();
    }

    /**
     * Same handling as onSuccess, so either presenter's success reply ends in the same dialog.
     */
    @Override
    public void onModifySuccess(SimpleResult result) {
        dismissLoading();
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_normal_error), true, ModifyKeyActivity.this);
            return;
        }
        showModifySuccess();
    }

    private void showModifySuccess() {
        DialogManager.getInstance().showWarningDialog(ModifyKeyActivity.this,
                getString(R.string.str_change_bluekey_success));
        // What happens after the success dialog closes is left to ModifyKeyDismissListener,
        // registered on the shared DialogManager.
        DialogManager.getInstance().setOnDismissListener(new ModifyKeyDismissListener(this));
    }

    @Override
    public void onFail(String errCode) {
        //修改时间钥匙失败
        dismissLoading();
        // The failure text is toasted as given and the screen stays open so the user can try
        // again.
        showToast(errCode);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_begin:
                //开始时间
                showTimePicker(true);
                break;
            case R.id.lay_end:
                //结束时间
                showTimePicker(false);
                break;
            case R.id.btn_modify:
                // Nothing is sent when validation fails; validateInput has already toasted the
                // reason.
                if (validateInput()) {
                    //做保存,请求到后台核准
                    submitModify();
                }

                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ModifyKeyActivity.this,
                R.layout.activity_modify_key);
        bleKey = (GetBluKeysResult.BleKeyListBean) getIntent().getSerializableExtra(
                "extra_gateban_key");
        device = (DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");
        // Both intent extras are read without checks, so a missing device or key fails here or a
        // few lines below.
        deviceId = device.getDeviceid();

        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText("修改钥匙");

        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);

        modifyBluKeyPresenter = new ModifyBluKeyPermisPresenter(ModifyKeyActivity.this);
        this.modifyLockBleKeyPresenter = new ModifyLockBleKeyPresenterImpl(this);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE); // 得到InputMethodManager的实例
        binding.toolbar.toolbar.setNavigationOnClickListener(new ModifyKeyCloseListener(this));
        // Original window kept as text so validateInput can parse it with the same format as the
        // fields.
        beginTimeText = dateTimeFormat.format(new Date(Long.valueOf(bleKey.getValid_time()
                .getBegin_time()) * 1000));
        endTimeText = dateTimeFormat.format(new Date(Long.valueOf(bleKey.getValid_time()
                .getEnd_time()) * 1000));
        populateViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        modifyBluKeyPresenter.detach();
    }
}
