package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityRssiBinding;
import braneto.com.sighome.sigguanjia.service.BluetoothService;

/**
 * Open-distance setting: the slider (0 far .. 100 near) is saved as "rssi" and sets the signal
 * strength BluetoothService needs before it opens a lock by itself.
 */
public class RssiActivity extends BaseActivity {
    ActivityRssiBinding binding;
    /**
     * The slider value ranges from 0 to 100, and higher means nearer.
     */
    int rssi;
    private Handler handler = new RssiHandler(this);

    /**
     * Shows one, two or three signal bars for the slider value.
     */
    static void setSignalBars(RssiActivity activity, int value) {
        activity.binding.ivSignal1.setVisibility(View.VISIBLE);
        // From 0 to 33 shows one bar, 34 to 66 shows two, and 67 to 100 shows three. For example,
        // 50 shows two bars.
        activity.binding.ivSignal2.setVisibility(value > 33 ? View.VISIBLE : View.INVISIBLE);
        activity.binding.ivSignal3.setVisibility(value > 66 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rssi);
        binding.layoutToolbar.toolbar.setTitle("");
        binding.layoutToolbar.tvTitle.setText("开门距离");
        setSupportActionBar(binding.layoutToolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new RssiCloseListener(this));

        // When nothing is saved, the value is 100 minus rssiThreshold. A threshold of 70 starts
        // the slider at 30.
        rssi = BaseApplication.getInstance().getPreferenceStore().getInt("rssi", 100 - BluetoothService.rssiThreshold);
        binding.sbRssi.setMax(100);
        binding.sbRssi.setProgress(rssi);
        setSignalBars(this, rssi);
        binding.sbRssi.setOnSeekBarChangeListener(new RssiSeekBarListener(this));
        // The value label is a popup: it can be shown only once the window is attached.
        handler.sendEmptyMessageDelayed(0, 300);
    }

    @Override
    protected void onDestroy() {
        handler.removeMessages(0);
        // The popup is dismissed before super.onDestroy so its window isn't leaked past the
        // activity.
        binding.sbRssi.dismissPopup();
        super.onDestroy();
    }
}
