/*
 * Lets the user choose one of three power modes for a lock and applies it, through a server
 * request for net locks or through a Bluetooth service command for BLE locks. On creation it reads
 * the device from the intent, creates three presenters, asks for the current interval and shows
 * the mode list. The server replies dismiss the loading indicator and send any errcode other than
 * "0" to RequestErrorHandler. On success they move the adapter's highlight to savedIndex. For BLE
 * locks a broadcast receiver is registered on the first apply, and a 10-second timeout message is
 * scheduled. onDestroy releases the presenters, sends command 13, cancels the timeout and
 * unregisters the receiver.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.BleSavingModeCallback;
import braneto.com.sighome.sigguanjia.callback2.BleSavingModeView;
import braneto.com.sighome.sigguanjia.callback2.QuerySavingModeView;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivitySavingModeBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.NetLockSavingModeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QuerySavingModeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UpBLESavingModeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryBLESavingResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.model.adapter.SavingModeAdapter;
import braneto.com.sighome.sigguanjia.model.item.PowerMode;
import braneto.com.sighome.sigguanjia.presenter.NetLockSavingModeCallback;
import braneto.com.sighome.sigguanjia.presenter.QuerySavingModeCallback;
import braneto.com.sighome.sigguanjia.presenter.UpBLESavingModeCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.BleSavingModePresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.NetLockSavingModePresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.QuerySavingModePresenter;
import braneto.com.sighome.sigguanjia.service.BluetoothService;

//节能模式列表
public class SavingModeActivity extends BaseActivity implements BleSavingModeCallback, QuerySavingModeView, BleSavingModeView {

    private ActivitySavingModeBinding binding;
    private DevicesListResult.DevicesBean device;
    BroadcastReceiver statusReceiver;
    /**
     * Mutable list of the three modes in display order; positions 0, 1 and 2 are the indices that
     * the query result maps the intervals 150, 500 and 1000 onto.
     */
    List<PowerMode> modes = new ArrayList<>(Arrays.asList(PowerMode.PERFORMANCE, PowerMode.ECO, PowerMode.MAX_ECO));
    SavingModeAdapter adapter;
    /**
     * Receives the timeout message 0 scheduled by applySavingMode; onDestroy removes any pending
     * one.
     */
    Handler handler = new SavingModeTimeoutHandler(this);
    /**
     * Selection index taken from the query result; both set-success callbacks copy it into the
     * adapter's selectedPosition.
     */
    int savedIndex;
    private AlertDialogBuilder modeDialog;
    private NetLockSavingModeCallback netPresenter;
    /**
     * Interval string that upgradeBleSavingMode sends to the server; null until assigned.
     */
    String timeInterval;
    private UpBLESavingModeCallback bleSavingPresenter;
    private QuerySavingModeCallback queryPresenter;

    /**
     * Net locks take the server path. BLE locks get a service command instead, so saving must
     * parse as a long there or Long.valueOf throws NumberFormatException.
     */
    final void applySavingMode(String saving) {
        if (device.isNetLock()) {
            //net lock
            showLoading("", true);
            NetLockSavingModeRequest request = new NetLockSavingModeRequest();
            request.setDeviceid(device.getDeviceid());
            request.setTime_interval(saving);
            netPresenter.onResult(request);
        } else {
            showLoading("", true);
            //ble lock
            if (statusReceiver == null) {
                statusReceiver = new SavingModeResultReceiver(this);
                IntentFilter filter = new IntentFilter();
                filter.addAction("sigguanjia_saving_mode_status_action");
                registerReceiver(statusReceiver, filter);
            }
            Intent intent = new Intent();
            intent.setClass(this, BluetoothService.class);
            // Command 9 carries the device id as sn, the interval as a long under time, and the
            // lock's MAC.
            intent.putExtra("cmdid", 9);
            intent.putExtra("sn", device.getDeviceid());
            intent.putExtra("time", Long.valueOf(saving));
            intent.putExtra("mac", device.getMac());
            startService(intent);
            // Removing any pending message 0 before scheduling keeps a single timeout, restarted
            // at 10 seconds by each apply.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 10000);
        }
    }

    /**
     * The first call creates the adapter and click listener; later calls only refresh the rows, so
     * the list keeps its adapter and selection.
     */
    private void setupModeList() {
        if (adapter == null) {
            adapter = new SavingModeAdapter(this, modes);
            binding.lvSaving.setAdapter(adapter);
            binding.lvSaving.setOnItemClickListener(new SavingModeItemClickListener(this));
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the loading indicator itself, then asks the query presenter for this device's current
     * interval.
     */
    private void querySavingMode() {
        showLoading("", true);
        QuerySavingModeRequest request = new QuerySavingModeRequest();
        request.setDeviceid(device.getDeviceid());
        queryPresenter.onResult(request);
    }

    /**
     * Sends command 13 with the lock's MAC to the Bluetooth service; onDestroy calls it when the
     * screen closes.
     */
    final void stopBleSavingService() {
        Intent intent = new Intent();
        intent.putExtra("cmdid", 13);
        intent.putExtra("mac", device.getMac());
        intent.setClass(this, BluetoothService.class);
        startService(intent);
    }

    /**
     * Sends timeInterval for this device to the server through the BLE presenter.
     */
    final void upgradeBleSavingMode() {
        UpBLESavingModeRequest request = new UpBLESavingModeRequest();
        request.setDeviceid(device.getDeviceid());
        request.setTime_interval(timeInterval);
        bleSavingPresenter.onResult(request);
    }

    /**
     * On success the interval picks a row: for example "500" selects position 1 (ECO). Any value
     * other than 150, 500 or 1000 keeps the previous selection, which then becomes savedIndex.
     * When the errmsg is null, the error path falls back to a generic server-error string.
     */
    @Override
    public void onSuccess(QueryBLESavingResult result) {
        dismissLoading();
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_server_exception), true, this);
        } else {
            if (result.getTime_interval().equals("150")) {
                adapter.selectedPosition = 0;
            } else if (result.getTime_interval().equals("500")) {
                adapter.selectedPosition = 1;
            } else if (result.getTime_interval().equals("1000")) {
                adapter.selectedPosition = 2;
            }
            savedIndex = adapter.selectedPosition;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess5(SimpleResult result) {
        dismissLoading();
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_server_exception), true, this);
        } else {
            // The highlight moves only after the server confirms, so a failed request leaves the
            // previous row selected.
            DialogManager.getInstance().showSuccessDialog(this, "节能模式设置成功");
            adapter.selectedPosition = savedIndex;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The dialog is built once and reused, but both buttons are bound again on each call, so the
     * confirm listener always carries the mode just tapped.
     */
    public void showModeDialog(PowerMode mode) {
        if (modeDialog == null)
            modeDialog = new AlertDialogBuilder(this).builder();
        modeDialog.setNegativeButton(getString(R.string.cancel), new SavingModeResetListener(this)).setPositiveButton(getString(R.string.str_config_open), new SavingModeItemSelectListener(this, mode));
        modeDialog.setTitle(mode.name);
        modeDialog.setMessage(mode.description);
        modeDialog.setLayout();
        modeDialog.show();
    }

    /**
     * Same handling as onSuccess5, for the result callback of the other interface.
     */
    @Override
    public void onSuccess(SimpleResult result) {
        dismissLoading();
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_server_exception), true, this);
        } else {
            DialogManager.getInstance().showSuccessDialog(this, "节能模式设置成功");
            adapter.selectedPosition = savedIndex;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String s) {
        // Any failure text is shown as a toast after the loading indicator is dismissed.
        dismissLoading();
        showToast(s);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_saving_mode);
        binding.layoutToolbar.toolbar.setTitle("");
        binding.layoutToolbar.tvTitle.setText(getString(R.string.str_savingmode_set));
        setSupportActionBar(binding.layoutToolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new SavingModeCloseListener(this));
        // Every request method dereferences device, so the screen needs the extra_gateban extra to
        // be present.
        device = (DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");
        netPresenter = new NetLockSavingModePresenterImpl(this);
        bleSavingPresenter = new BleSavingModePresenterImpl(this);
        queryPresenter = new QuerySavingModePresenter(this);
        // The query is sent before setupModeList creates the adapter that the query reply writes
        // to.
        querySavingMode();
        setupModeList();
    }

    @Override
    protected void onDestroy() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException,
        // which is why the receiver is checked for null before unregisterReceiver.
        super.onDestroy();
        netPresenter.onFinish();
        bleSavingPresenter.onFinish();
        queryPresenter.onFinish();
        stopBleSavingService();
        handler.removeMessages(0);
        if (statusReceiver != null) {
            unregisterReceiver(statusReceiver);
        }
    }
}
