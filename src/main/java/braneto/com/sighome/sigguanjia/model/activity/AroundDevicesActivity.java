/*
 * Runs one nearby Bluetooth scan and shows its results. onCreate initialises BleManager, shows a
 * loading dialog and starts a scan with a DeviceScanCallback that is given this activity and the
 * scan period. Found devices reach the list through showDevices, which replaces the adapter's
 * array, and onDestroy releases BleManager.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.bluetooth.BluetoothDevice;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.bluetooth.BleManager;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivitySchoolAroundDeviceListBinding;
import braneto.com.sighome.sigguanjia.model.adapter.BluetoothDeviceAdapter;

/**
 * Lists the Bluetooth devices found nearby in one timed scan.
 */
public class AroundDevicesActivity extends BaseActivity {
    /**
     * The scan length handed to DeviceScanCallback.
     */
    private static final long SCAN_PERIOD = 10000;

    private ActivitySchoolAroundDeviceListBinding binding;
    private BluetoothDeviceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_around_device_list);
        binding.layoutToolbar.toolbar.setTitle("");
        binding.layoutToolbar.tvTitle.setText("周边设备");
        setSupportActionBar(binding.layoutToolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts from an empty array, so the list can be set up before any device is found.
        adapter = new BluetoothDeviceAdapter(new BluetoothDevice[0], this);
        binding.lvAround.setAdapter(adapter);

        // Called before startScan; the release call in onDestroy pairs with it.
        BleManager.getInstance().init(this);
        showLoading("正在搜索周边设备...", true);
        // If startScan returns false, the loading dialog is dismissed at once and a failure toast
        // is shown instead.
        if (!BleManager.getInstance().startScan(new DeviceScanCallback(this, SCAN_PERIOD))) {
            dismissLoading();
            showToast("蓝牙搜索启动失败");
        }
    }

    final void showDevices(BluetoothDevice[] devices) {
        adapter.setDevices(devices);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BleManager.getInstance().release();
    }
}
