/*
 * Asks BluetoothService to sync the access records of the lock passed in through "extra_gateban".
 * sendRecordCommand starts the service with command id 13 and the lock's MAC address. The receiver
 * is registered in onCreate and unregistered in onDestroy, so status broadcasts are only received
 * while the activity exists.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.SynRecBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.service.BluetoothService;

public class SynRecActivity extends BaseActivity {


    //绑定
    private SynRecBinding binding;

    //门锁
    DevicesListResult.DevicesBean device;

    /**
     * Built at field initialization with this activity and registered for the status action in
     * onCreate.
     */
    private BroadcastReceiver recordReceiver = new SynRecStatusReceiver(this);

    /**
     * 获取门锁记录
     */
    final void sendRecordCommand() {
        // Only command id and MAC go in as extras; the service does the Bluetooth exchange.
        Intent intent = new Intent();
        intent.putExtra("cmdid", 13);
        // Needs device to be set, which onCreate does from the intent.
        intent.putExtra("mac", device.getMac());
        intent.setClass(this, BluetoothService.class);
        startService(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_syn_rec);
        //获取锁
        device = (DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");
        //添加Toolbar

        binding.toolbar.toolbar.setTitle("");

        binding.toolbar.tvTitle.setText("获取开门记录");

        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        // The close and get-record listeners are helper classes built with this activity.
        binding.toolbar.toolbar.setNavigationOnClickListener(new SynRecCloseClickListener(this));

        //点击获取记录的监听
        binding.btnGet.setOnClickListener(new SynRecStartClickListener(this));
        //注册广播接收记录同步状态
        IntentFilter filter = new IntentFilter();
        filter.addAction("sigguanjiasyn_record_status_action");
        registerReceiver(recordReceiver, filter);

    }

    /**
     * Built from SynRecTimeoutHandler with this activity; nothing in this class posts messages to
     * it.
     */
    Handler handler = new SynRecTimeoutHandler(this);


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(recordReceiver);
    }

}
