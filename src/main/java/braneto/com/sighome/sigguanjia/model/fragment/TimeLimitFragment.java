/*
 * Screen for changing the validity window and name of an existing temporary code. It reads the
 * current phone, key name and start and end times, which are epoch seconds held in static fields
 * of ModifyTemporaryCodeActivity. It shows each time as a date, a clock time and a today, tomorrow
 * or weekday label, and lets the user change either time in one shared picker.
 * TimeLimitPickListener writes the picked time back into the labels. On confirm the labels are
 * parsed, checked and passed to the activity's modifyCode.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.databinding.FrameTimelimitBinding;
import braneto.com.sighome.sigguanjia.model.activitysetting.ModifyTemporaryCodeActivity;
import braneto.com.sighome.sigguanjia.timepick.TimePickerDialog;
import braneto.com.sighome.sigguanjia.timepick.TimePickerType;

public class TimeLimitFragment extends Fragment implements android.view.View.OnClickListener {

    private View rootView;

    private TimePickerDialog timePicker;
    /**
     * Both fields hold epoch seconds, not milliseconds, once submitTimeLimit has parsed the
     * labels.
     */
    private long endMillis;
    private long startMillis;

    /**
     * This pattern is dateFormat and timeFormat joined by one space, so a date label plus " " plus
     * a time label parses with it.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy- MM- dd HH:mm");
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy- MM- dd");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Tells the shared picker listener whether the picked time belongs to the start labels or the
     * end labels.
     */
    boolean pickingStart = false;
    /**
     * Both texts are computed once, when the fragment is created; tomorrow is 24 × 3600 × 1000 =
     * 86 400 000 ms later.
     */
    String todayText = dateFormat.format(new Date());
    String tomorrowText = dateFormat.format(new Date(new Date().getTime() + 24 * 3600 * 1000));
    FrameTimelimitBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view is returned without refreshing the labels from the activity again.
        if (rootView != null)
            return rootView;

        rootView = inflater.inflate(R.layout.frame_timelimit, null);
        binding=(FrameTimelimitBinding) android.databinding.DataBindingUtil.bind(rootView);
        binding.layBegin.setOnClickListener(this);
        binding.layEnd.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);
        binding.btnSend.setText("确认修改");
        refreshTimeViews();
        return rootView;
    }


    private void refreshTimeViews() {

        // The stored values are seconds, so each is multiplied by 1000 before formatting.
        String st = dateFormat.format(new Date(Long.parseLong(ModifyTemporaryCodeActivity.startTime) * 1000L));
        String ed = dateFormat.format(new Date(Long.parseLong(ModifyTemporaryCodeActivity.endTime) * 1000L));

        // The phone is shown read-only and the code field and its divider are hidden, because only
        // the window and the name can change here.
        binding.editPhone.setVisibility(View.GONE);
        binding.tvPhone.setVisibility(View.VISIBLE);
        binding.wetCode.setVisibility(View.GONE);
        binding.line2.setVisibility(View.GONE);

        binding.tvStartTime.setText(dateFormat.format(new Date(Long.parseLong(ModifyTemporaryCodeActivity.startTime) * 1000L)));
        binding.tvTime1.setText(timeFormat.format(new Date(Long.parseLong(ModifyTemporaryCodeActivity.startTime) * 1000L)));
        // A date equal to the fixed today or tomorrow text gets that label; any other date gets
        // its weekday name with two leading spaces.
        if (st.equals(todayText))
            binding.tvBeginWeek.setText(getString(R.string.str_today));
        else if (st.equals(tomorrowText))
            binding.tvBeginWeek.setText(getString(R.string.str_tomorrow));
        else
            binding.tvBeginWeek.setText("  " + DateFormatUtils.weekdayName(Long.parseLong(ModifyTemporaryCodeActivity.startTime) * 1000L));

        binding.tvEndTime.setText(dateFormat.format(new Date(Long.parseLong(ModifyTemporaryCodeActivity.endTime) * 1000L)));
        binding.tvTime2.setText(timeFormat.format(new Date(Long.parseLong(ModifyTemporaryCodeActivity.endTime) * 1000L)));

        if (ed.equals(todayText)) {
            binding.tvEndWeek.setText(getString(R.string.str_today));
        } else if (ed.equals(tomorrowText)) {
            binding.tvEndWeek.setText(getString(R.string.str_tomorrow));
        }else{
            binding.tvEndWeek.setText("  " + DateFormatUtils.weekdayName(Long.parseLong(ModifyTemporaryCodeActivity.endTime) * 1000L));
        }
        binding.tvPhone.setText(ModifyTemporaryCodeActivity.phone);
        binding.wetName.setText(ModifyTemporaryCodeActivity.keyName);

    }

    private void showTimePicker(boolean isBegin) {

        pickingStart = isBegin;
        // The dialog and its listener are created once; pickingStart, which is set first, decides
        // which labels the listener updates.
        if (timePicker == null) {
            timePicker = new TimePickerDialog(getActivity(), TimePickerType.ALL);

            timePicker.setCyclic(true);
            timePicker.setTime(new Date());
            timePicker.setCancelable(true);
            timePicker.setOnTimeSelectListener(new TimeLimitPickListener(this));
        }

        try {
            // The picker opens on the time currently shown for the chosen end, and on the current
            // time if the labels do not parse.
            if (pickingStart)
                timePicker.setTime(dateTimeFormat.parse(binding.tvStartTime.getText().toString() + " " + binding.tvTime1.getText().toString()));
            else
                timePicker.setTime(dateTimeFormat.parse(binding.tvEndTime.getText().toString() + " " + binding.tvTime2.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
            timePicker.setTime(new Date());
        }
        timePicker.setTitle(getResources().getString(pickingStart ? R.string.str_starttime_title : R.string.str_endtime_title));

        timePicker.show();
    }


    private void submitTimeLimit() {

        String keyName = binding.wetName.getText().trim();

        // If parsing fails part way, the fields that did not parse keep their earlier values, and
        // now keeps the plain current second.
        long now = new Date().getTime() / 1000;
        try {
            startMillis = dateTimeFormat.parse(binding.tvStartTime.getText().toString() + " " + binding.tvTime1.getText().toString()).getTime() / 1000;
            endMillis = dateTimeFormat.parse(binding.tvEndTime.getText().toString() + " " + binding.tvTime2.getText().toString()).getTime() / 1000;
            // Formatting and parsing the current time drops its seconds, so 10:15:42 becomes
            // 10:15:00, the same precision as the labels.
            now = dateTimeFormat.parse(dateTimeFormat.format(new Date())).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The checks run in order: the start must be before the end, the end must be later than
        // the current minute, and at least one of start, end or name must differ from the stored
        // values. Only then is modifyCode called, with times in seconds.
        if (startMillis >= endMillis) {
            ((BaseActivity) getActivity()).showToast(getString(R.string.str_time_end_error));
        } else if (endMillis <= now) {
            ((BaseActivity) getActivity()).showToast(getString(R.string.str_time_error_end));
        } else if (Long.valueOf(ModifyTemporaryCodeActivity.startTime) == startMillis && Long.valueOf(ModifyTemporaryCodeActivity.endTime) == endMillis && ModifyTemporaryCodeActivity.keyName.equals(keyName)) {
            ((BaseActivity) getActivity()).showToast(getResources().getString(R.string.str_key_no_change));
        } else {
            ((ModifyTemporaryCodeActivity) getActivity()).modifyCode(keyName, startMillis, endMillis);
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_begin:
                showTimePicker(true);
                break;
            case R.id.lay_end:
                showTimePicker(false);
                break;
            case R.id.btn_send:
                submitTimeLimit();
                break;

        }
    }

}
