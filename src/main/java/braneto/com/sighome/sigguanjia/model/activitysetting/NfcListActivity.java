/*
 * Drives batch IC-card writing for one room. onCreate reads the lock, room and mac extras,
 * registers NfcListReceiver for the one-success and set-nfc broadcasts, and loads the card list
 * through QueryIcListPresenter. The menu item calls writeCards, which resets every card's flags,
 * starts BluetoothService with the whole list and posts a 30 s timeout to NfcListTimeoutHandler.
 * The lock's answers arrive as broadcasts to the receiver, which shares icList, adapter and
 * handler with this activity through their package-visible fields. onDestroy drops any pending
 * timeout and unregisters the receiver.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.QueryIcListView;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.NfcListActivityBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryIcListRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryIcListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;
import braneto.com.sighome.sigguanjia.model.adapter.IcListAdapter;
import braneto.com.sighome.sigguanjia.presenter.impl.QueryIcListPresenter;
import braneto.com.sighome.sigguanjia.service.BluetoothService;
import braneto.com.sighome.sigguanjia.service.command.LockCommandSender;

/**
 * Batch IC-card setup: lists the room's cards from the server and writes them all to the lock
 * (BluetoothService command 14). Each card the lock accepts is ticked; extras "extra_deviceid",
 * "mac", "extra_gateban" and "room".
 */
public class NfcListActivity extends BaseActivity implements QueryIcListView {
    private NfcListActivityBinding binding;
    /**
     * Shared with the adapter and, being package-visible, with the receiver and the timeout
     * handler. It is cleared and refilled in place.
     */
    List<QueryIcListResult.IcListBean> icList = new ArrayList<>();
    IcListAdapter adapter;
    /**
     * Message 0 is the write timeout. writeCards posts it and onDestroy removes it.
     */
    Handler handler = new NfcListTimeoutHandler(this);
    private NfcListReceiver receiver;
    private QueryIcListPresenter icListPresenter;
    private DevicesListResult.DevicesBean gateban;
    private QueryRoomListResult.ApartmentListBean room;
    private String mac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nfc_list);
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText("批量配置IC卡");
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new NfcListCloseListener(this));

        gateban = (DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");
        room = (QueryRoomListResult.ApartmentListBean) getIntent().getSerializableExtra("room");
        mac = getIntent().getStringExtra("mac");

        adapter = new IcListAdapter(this, icList);
        binding.nfcListView.setAdapter(adapter);
        binding.noDeviceLayout.setOnClickListener(new NfcListRefreshClickListener(this));

        receiver = new NfcListReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("sigguanjia_gateban_one_success_action");
        filter.addAction("sigguanjia_gateban_set_nfc_action");
        // Registered here and unregistered in onDestroy. The two calls must stay paired, or the
        // receiver leaks or unregisterReceiver throws.
        registerReceiver(receiver, filter);

        icListPresenter = new QueryIcListPresenter(this);
        // refreshList shows the loading dialog itself.
        refreshList();
    }

    /**
     * Reloads the room's cards from the server.
     */
    final void refreshList() {
        QueryIcListRequest request = new QueryIcListRequest();
        // Without a room extra, the request goes out with a null apartId.
        request.setApartId(room == null ? null : room.getApartId());
        showLoading("", true);
        icListPresenter.onResult(request);
    }

    /**
     * Sends every listed card to the lock; the lock's answers come back as broadcasts.
     */
    private void writeCards() {
        // An empty list never reaches the service; only a toast is shown.
        if (icList.size() == 0) {
            showToast("暂无IC卡数据");
            return;
        }
        // Before sending, every card is unticked and marked as needing its time written, so ticks
        // from an earlier run do not carry over.
        for (QueryIcListResult.IcListBean bean : icList) {
            bean.isSuccess = false;
            bean.isNeedWriteTime = true;
        }
        adapter.notifyDataSetChanged();
        // This static field is set before startService is called.
        LockCommandSender.commandType = 0x01;
        Intent intent = new Intent(this, BluetoothService.class);
        intent.putExtra("cmdid", 14);
        // The cards are copied into a new ArrayList, which is Serializable, so the extra holds a
        // snapshot of the list. The card objects themselves are shared, not copied.
        intent.putExtra("nfcs", new ArrayList<>(icList));
        intent.putExtra("extra_gateban", gateban);
        intent.putExtra("mac", mac);
        // The device id extra is passed to the service under the key sn.
        intent.putExtra("sn", getIntent().getStringExtra("extra_deviceid"));
        startService(intent);
        showLoading("正在写入IC卡...", false);
        // Posted after the service starts. Unless it is removed first, message 0 fires after 30000
        // ms, and NfcListTimeoutHandler dismisses loading and shows a retry toast.
        handler.sendEmptyMessageDelayed(0, 30000);
    }

    @Override
    public void onSuccess(QueryIcListResult result) {
        dismissLoading();
        // On an error code, the previous list and views stay unchanged.
        if (!result.getErrcode().equals("0")) {
            showToast(result.getErrmsg());
            return;
        }
        icList.clear();
        if (result.getIcList() != null)
            icList.addAll(result.getIcList());
        adapter.notifyDataSetChanged();
        if (icList.size() == 0) {
            binding.noDeviceLayout.setVisibility(View.VISIBLE);
            binding.nfcListView.setVisibility(View.GONE);
        } else {
            binding.noDeviceLayout.setVisibility(View.GONE);
            binding.nfcListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(String errmsg) {
        dismissLoading();
        showToast(errmsg);
        // Unlike an error code, a failed request hides the list and shows the empty layout, whose
        // click listener was set in onCreate.
        binding.noDeviceLayout.setVisibility(View.VISIBLE);
        binding.nfcListView.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the value onOptionsItemSelected checks.
        menu.add(0, 1, 0, "写入").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            writeCards();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed before unregistering, so a pending timeout cannot fire after the activity is
        // gone.
        handler.removeMessages(0);
        unregisterReceiver(receiver);
    }
}
