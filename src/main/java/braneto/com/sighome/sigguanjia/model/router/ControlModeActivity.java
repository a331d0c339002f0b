package braneto.com.sighome.sigguanjia.model.router;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.PeriodicTask;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityControlModeBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CurAppResult;
import braneto.com.sighome.sigguanjia.model.adapter.DeviceAdapter;
import braneto.com.sighome.sigguanjia.model.item.CurrentApp;
import braneto.com.sighome.sigguanjia.model.item.DeviceInfo;
import braneto.com.sighome.sigguanjia.update.ControlMode;

/**
 * One router terminal ("device" extra): the apps it is using now, with their speeds, refreshed
 * every few seconds while the screen is in front.
 */
public class ControlModeActivity extends BaseActivity {

    private ActivityControlModeBinding binding;
    private DeviceInfo device;
    private DeviceAdapter adapter;
    private final List<CurrentApp> items = new ArrayList<>();
    private PeriodicTask applyTask;

    /**
     * Asks the router for the terminal's current apps; the answer lands in ControlMode.curApps.
     */
    ControlMode lockController;
    List<CurAppResult.CurAppsBean> curApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_control_mode);
        // The "device" extra must be a DeviceInfo; without it the title line below throws.
        device = (DeviceInfo) getIntent().getSerializableExtra("device");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(device.getTitle());
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ControlModeCloseClick(this));

        adapter = new DeviceAdapter(this, items);
        binding.listApp.setAdapter(adapter);
        lockController = new ControlMode(this, device);
        applyTask = new ControlModeApplyTask(this);
        // Polls every 5000 ms, which is 5 s.
        applyTask.setInterval(5000);
        // Items are still empty here, so the "no apps" layout shows until the first answer
        // arrives.
        refreshView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first query runs at once rather than after 5 s; onPause stops it, so nothing polls
        // while the screen is in the background.
        applyTask.startImmediately();
    }

    @Override
    protected void onPause() {
        super.onPause();
        applyTask.stop();
    }

    /**
     * Turns the router's app entries into list rows; null means none.
     */
    void applyItems(List<CurAppResult.CurAppsBean> apps) {
        // Cleared first so apps the router no longer reports drop out; a null list leaves it
        // empty, which shows the "no apps" layout.
        items.clear();
        if (apps != null) {
            for (CurAppResult.CurAppsBean bean : apps) {
                items.add(CurrentApp.fromBean(bean));
            }
        }
    }

    /**
     * Shows the list, or the "no apps" layout when the terminal uses none.
     */
    void refreshView() {
        adapter.setApps(items);
        binding.layApp.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        binding.layNoApp.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The task is stopped before the controller is released.
        applyTask.stop();
        lockController.release();
    }
}
