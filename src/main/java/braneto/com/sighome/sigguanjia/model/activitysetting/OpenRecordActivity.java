/*
 * Shows one lock's open records, paged from the server, and runs a two-step Bluetooth sync with
 * that lock. onCreate sets up the list, its footer and a receiver for two broadcast actions, then
 * loadRecords asks for the first page through GateOpenRecordsPresenter. onSuccess appends each
 * non-empty page to the shared records list and advances attempts, so the next loadRecords asks
 * for the following page. A sync runs startSync (command 25) and then onSyncSettingSet (command
 * 26). Each step arms a 30-second message on syncHandler, and syncing stays true until resetSync
 * clears it. onDestroy drops pending messages, the receiver and the presenter.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.GateOpenRecordsView;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.OpenRecordListActivityBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GateOpenRecordsRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GateOpenRecordsResult;
import braneto.com.sighome.sigguanjia.model.adapter.GateOpenAdapter;
import braneto.com.sighome.sigguanjia.presenter.GateOpenRecordsCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.GateOpenRecordsPresenter;
import braneto.com.sighome.sigguanjia.service.BluetoothService;

/**
 * Open records of one lock ("extra_deviceid", "extra_gateban"), a page at a time, grouped by day.
 * The menu's sync sets the lock's clock (command 25), then pulls the records still in the lock
 * (command 26) and reloads the list.
 */
public class OpenRecordActivity extends BaseActivity implements GateOpenRecordsView {
    /**
     * Sent as the request's page size, and also used to decide whether the "load more" footer
     * stays: a page with fewer than 20 records hides it.
     */
    private static final int PAGE_SIZE = 20;

    private OpenRecordListActivityBinding binding;
    DevicesListResult.DevicesBean gateban;
    private String deviceId;
    /**
     * The adapter is built on this same list, and every non-empty page is appended to it, so it
     * grows across pages and is not cleared anywhere in this class.
     */
    List<GateOpenRecordsResult.OpenRecordsBean> records = new ArrayList<>();
    GateOpenAdapter adapter;
    /**
     * Pages loaded so far; the next load asks for page attempts + 1.
     */
    int attempts = 0;
    /**
     * Set true by both sync steps; only resetSync sets it false again.
     */
    private boolean syncing = false;
    /**
     * Message 0 on this handler is the current sync step's 30-second timeout.
     */
    Handler syncHandler = new OpenRecordHandler(this);
    /**
     * Registered in onCreate for the sync status and set-time actions, and unregistered in
     * onDestroy.
     */
    private OpenRecordSyncReceiver syncReceiver = new OpenRecordSyncReceiver(this);
    private GateOpenRecordsCallback recordsPresenter;
    private TextView moreView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_openrecord_list);
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText("开门记录");
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new OpenRecordCloseListener(this));

        // gateban supplies the MAC and device id for the Bluetooth commands, so it must be present
        // before a sync starts; deviceId is used only for the server request.
        gateban = (DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");
        deviceId = getIntent().getStringExtra("extra_deviceid");

        // The row after the records loads the next page.
        moreView = new TextView(this);
        moreView.setText("加载更多");
        moreView.setGravity(Gravity.CENTER);
        moreView.setPadding(0, 30, 0, 30);
        // The footer is added before setAdapter, which older ListView versions require for footer
        // views.
        binding.warnListView.addFooterView(moreView);
        adapter = new GateOpenAdapter(this, records);
        binding.warnListView.setAdapter(adapter);
        binding.warnListView.setOnItemClickListener(new OpenRecordItemClickListener(this));

        IntentFilter filter = new IntentFilter();
        filter.addAction("sigguanjiasyn_record_status_action");
        filter.addAction("sigguanjiagatelock_set_personol_settime_action");
        // The receiver is registered before the first load, so sync broadcasts are caught from the
        // start.
        registerReceiver(syncReceiver, filter);

        recordsPresenter = new GateOpenRecordsPresenter(this);
        loadRecords();
    }

    /**
     * Requests the next page of records.
     */
    final void loadRecords() {
        GateOpenRecordsRequest request = new GateOpenRecordsRequest();
        request.setDeviceid(deviceId);
        // Page numbers are 1-based. With attempts at 0 this asks for page "1"; after two non-empty
        // pages it asks for page "3". An empty page does not advance attempts, so the next load
        // asks for the same page again.
        request.setPageNum(String.valueOf(attempts + 1));
        request.setPageSize(String.valueOf(PAGE_SIZE));
        // The loading indicator is dismissed in onSuccess or in onFailure.
        showLoading("", true);
        recordsPresenter.onResult(request);
    }

    /**
     * First step of a sync: set the lock's clock with the sync flag.
     */
    final void startSync() {
        syncing = true;
        Intent intent = new Intent(this, BluetoothService.class);
        intent.putExtra("cmdid", 25);
        intent.putExtra("mute", true);
        intent.putExtra("mac", gateban.getMac());
        intent.putExtra("sn", gateban.getDeviceid());
        startService(intent);
        // Arms the 30-second timeout for the clock step as message 0.
        syncHandler.sendEmptyMessageDelayed(0, 30000);
    }

    final void resetSync() {
        syncing = false;
    }

    /**
     * The clock is set: pull the lock's records (their status comes back as a broadcast).
     */
    final void onSyncSettingSet() {
        // Drops the clock step's timeout before arming this step's own, so only one message 0 is
        // pending.
        syncHandler.removeMessages(0);
        syncing = true;
        Intent intent = new Intent(this, BluetoothService.class);
        intent.putExtra("cmdid", 26);
        intent.putExtra("mac", gateban.getMac());
        intent.putExtra("sn", gateban.getDeviceid());
        startService(intent);
        syncHandler.sendEmptyMessageDelayed(0, 30000);
    }

    @Override
    public void onSuccess(GateOpenRecordsResult result) {
        dismissLoading();
        // A non-"0" errcode shows the server's message and leaves the list, footer and empty
        // layout as they were.
        if (!result.getErrcode().equals("0")) {
            showToast(result.getErrmsg());
            return;
        }
        List<GateOpenRecordsResult.OpenRecordsBean> page = result.getOpen_records();
        // For example, a page of 20 records raises attempts to 1 and is appended; a later empty
        // page leaves attempts at 1 and shows the "no more records" toast.
        if (page != null && page.size() > 0) {
            attempts++;
            records.addAll(page);
        } else if (attempts > 0) {
            showToast("没有更多记录");
        }
        adapter.setRecords(records);
        // The footer stays only after a full page: 20 records keep it visible, while 19 records or
        // a null page hide it. If the final page holds exactly 20, the next tap returns an empty
        // page and shows the toast.
        moreView.setVisibility(page != null && page.size() >= PAGE_SIZE ? View.VISIBLE : View.GONE);
        // The empty state depends on the total loaded so far, not on this page alone.
        binding.noRecordLayout.setVisibility(records.size() == 0 ? View.VISIBLE : View.GONE);
        binding.warnListView.setVisibility(records.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFailure(String errmsg) {
        dismissLoading();
        showToast(errmsg);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // An always-shown "sync" action with item id 1, handled by a listener bound to this
        // activity.
        MenuItem sync = menu.add(0, 1, 0, "同步");
        sync.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        sync.setOnMenuItemClickListener(new OpenRecordMenuItemClickListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null clears every pending timeout, so none fires after the activity is gone.
        syncHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(syncReceiver);
        // Releases the presenter once the activity is gone.
        recordsPresenter.onFinish();
    }
}
