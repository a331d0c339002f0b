/*
 * Shows the keypad codes stored for one device and deletes them on request. onResume asks the
 * code-list presenter for the device's codes each time the screen returns, and the list callback
 * copies them into codeList, which backs the adapter. Deletion takes one of two paths chosen by
 * product id: for "SL2D04" a single server request, otherwise a Bluetooth command to
 * BluetoothService with a broadcast receiver and a 10-second timeout handler waiting on the
 * outcome, and deleteCloudCodeKey sends the server delete for the code id that path stored. The
 * delete-result callbacks remove the row at selectedIndex only when the server returns errcode
 * "0".
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.content.BroadcastReceiver;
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
import braneto.com.sighome.sigguanjia.callback2.NumCodeListener;
import braneto.com.sighome.sigguanjia.callback2.SimpleResultBListener;
import braneto.com.sighome.sigguanjia.callback2.SimpleResultListener;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityCodekeyListBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeleteCodeKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeleteNetLockCodeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.NumCodeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.NumCodeResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.model.adapter.ShareListAdapter2;
import braneto.com.sighome.sigguanjia.presenter.DeleteCodeKeyPresenter;
import braneto.com.sighome.sigguanjia.presenter.DeleteNetLockCodePresenter;
import braneto.com.sighome.sigguanjia.presenter.NumCodePresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.DeleteCodeKeyPresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.DeleteNetLockCodePresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.NumCodePresenterImpl;
import braneto.com.sighome.sigguanjia.service.BluetoothService;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

/**
 * 分享密码
 */
public class CodeKeyShareListActivity extends BaseActivity implements NumCodeListener, SimpleResultListener, SimpleResultBListener {
    /**
     * 键盘序号
     */
    private String codeId;
    private ActivityCodekeyListBinding binding;
    /**
     * Device passed in under "extra_gateban"; its id, MAC and product id drive every request, so a
     * missing extra fails in onCreate.
     */
    DevicesListResult.DevicesBean device;
    private NumCodePresenter codeListPresenter;

    private ShareListAdapter2 adapter;
    /**
     * Backing list handed to the adapter; it is only changed in place (clear, addAll, remove),
     * never reassigned, so the adapter keeps the same instance.
     */
    List<NumCodeResult.CodeListBean> codeList = new ArrayList<>();
    private DeleteCodeKeyPresenter deleteCodeKeyPresenter;
    /**
     * Created and registered on the first Bluetooth delete and kept until onDestroy, so later
     * deletes reuse it instead of registering a second one.
     */
    BroadcastReceiver receiver;
    private DeleteNetLockCodePresenter deleteNetLockPresenter;
    /**
     * Row awaiting server confirmation of its deletion; -1 means none, so the result callbacks
     * skip removal, and they reset it to -1 after removing.
     */
    private int selectedIndex = -1;


    /**
     * Queries the server for this device's codes; the answer arrives in onSuccess(NumCodeResult)
     * or onFail.
     */
    private void requestCodeList() {
        NumCodeRequest request = new NumCodeRequest();
        request.setDeviceid(device.getDeviceid());
        codeListPresenter.requestNumCode(request);
    }

    /**
     * Starts ShareTemporaryKeyActivity with the same device extra so the new screen works on this
     * device.
     */
    final void openShareActivity() {
        Intent intent = new Intent();
        intent.putExtra("extra_gateban", device);
        intent.setClass(CodeKeyShareListActivity.this, ShareTemporaryKeyActivity.class);
        startActivity(intent);
    }

    private void showCodeList() {
        binding.layNoCode.setVisibility(View.GONE);
        binding.layoutAccreditList.setVisibility(View.VISIBLE);
        // The adapter is built on the first non-empty result; later results only notify it because
        // codeList was refilled in place.
        if (adapter == null) {
            adapter = new ShareListAdapter2(CodeKeyShareListActivity.this, codeList, device);
            binding.timeList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void showEmptyView() {
        binding.layNoCode.setVisibility(View.VISIBLE);
        binding.layoutAccreditList.setVisibility(View.GONE);
    }


    @Override
    public void onSuccess(NumCodeResult result) {
        dismissLoading();
        // A non-zero errcode goes to RequestErrorHandler with a fallback message when errmsg is
        // null, and the views are left as they were.
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_normal_error), true, CodeKeyShareListActivity.this);
            return;
        }
        // A null or empty code_list shows the empty view; otherwise the old rows are replaced
        // wholesale, e.g. 3 shown rows and 2 returned ones leave 2.
        if (result.getCode_list() != null && result.getCode_list().size() > 0) {
            codeList.clear();
            codeList.addAll(result.getCode_list());
            showCodeList();
        } else {
            showEmptyView();
        }
    }

    @Override
    public void onSuccess(SimpleResult result) {
        dismissLoading();
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_normal_error), true, CodeKeyShareListActivity.this);
            return;
        }

        //服务器删除成功，更新界面
        if (selectedIndex >= 0) {
            // Removal by index requires codeList to be unchanged since deleteCodeKey stored the
            // index; removing the last row switches to the empty view.
            codeList.remove(selectedIndex);
            if (codeList.size() > 0) {
                showCodeList();
            } else {
                showEmptyView();
            }
            selectedIndex = -1;
        }
    }

    @Override
    public void onFail(String failMsg) {
        dismissLoading();
        // Any failure reported here, for the list or a delete, shows the empty view in place of
        // the list.
        binding.layNoCode.setVisibility(View.VISIBLE);
        binding.layoutAccreditList.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CodeKeyShareListActivity.this,
                R.layout.activity_codekey_list);
        device = (DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");

        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(getResources().getString(R.string.str_codekey));
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new CodeKeyShareListCloseListener(this));
        codeListPresenter = new NumCodePresenterImpl(this);
        deleteCodeKeyPresenter = new DeleteCodeKeyPresenterImpl(this);
        deleteNetLockPresenter = new DeleteNetLockCodePresenterImpl(this);

        // The loading dialog opened here is closed by whichever callback answers the list request
        // started in onResume.
        showLoading("", true);
        // Only the "SL2D04" product gets row clicks; other products get no item listener on this
        // screen.
        if(device.getProductid().equals("SL2D04")){
            binding.timeList.setOnItemClickListener(new CodeKeyShareListItemClickListener(this));
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_code, menu);

        MenuItem item = menu.findItem(R.id.action_add_code);
        item.setOnMenuItemClickListener(new CodeKeyShareListAddListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        codeListPresenter.detach();
        codeListPresenter = null;
        deleteCodeKeyPresenter.detach();
        deleteCodeKeyPresenter = null;
        deleteNetLockPresenter.detach();
        deleteNetLockPresenter = null;
        // The receiver exists only if a Bluetooth delete ran, so it is unregistered only in that
        // case.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }

    }

    /**
     * Delayed message 0 from deleteCodeKey is the Bluetooth delete timeout; what it does lives in
     * CodeKeyShareListTimeoutHandler.
     */
    Handler timeoutHandler = new CodeKeyShareListTimeoutHandler(this);

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from another screen shows the current codes.
        requestCodeList();
    }

    /**
     * Asks BluetoothService to run command 13 against the device's MAC; no result is handled in
     * this class.
     */
    final void sendSyncCommand() {
        Intent intent = new Intent();
        intent.putExtra("cmdid", 13);
        intent.putExtra("mac", device.getMac());
        intent.setClass(CodeKeyShareListActivity.this, BluetoothService.class);
        startService(intent);
    }

    /**
     * Server-side delete of the code held in codeId, which only the Bluetooth path of
     * deleteCodeKey sets, so that path must run first; the loading dialog closes in a result
     * callback.
     */
    final void deleteCloudCodeKey() {
        showLoading("正在同步云端数据...", false);
        //服务器请求删除
        DeleteCodeKeyRequest request = new DeleteCodeKeyRequest();
        request.setDeviceid(device.getDeviceid());
        request.setCode_id(codeId);
        deleteCodeKeyPresenter.requestDeleteCodeKey(request);
    }

    public void deleteCodeKey(int index) {
        showLoading("正在删除设备数据...", false);
        selectedIndex = index;
        // SL2D04 devices are deleted through the server alone, using the row's code_id directly.
        if (device.getProductid().equals("SL2D04")) {
            DeleteNetLockCodeRequest request = new DeleteNetLockCodeRequest();
            request.setDeviceid(device.getDeviceid());
            request.setCode_id(codeList.get(index).getCode_id());
            deleteNetLockPresenter.requestDeleteNetLockCode(request);
        } else {
            //其他设备先通过蓝牙删除
            if (receiver == null) {
                receiver = new CodeKeyShareListReceiver(this);
                IntentFilter filter = new IntentFilter();
                filter.addAction("sigguanjia_gateban_set_codekey_action");
                registerReceiver(receiver, filter);
            }
            // codeId must be a decimal integer string, or Integer.valueOf throws
            // NumberFormatException before any command is sent.
            codeId = codeList.get(index).getCode_id();
            byte[] indexBytes = ByteUtils.intToBytes(Integer.valueOf(codeId));
            Intent intent = new Intent();
            intent.setClass(CodeKeyShareListActivity.this, BluetoothService.class);
            intent.putExtra("cmdid", 4);
            intent.putExtra("extra_codekey_value", "");
            intent.putExtra("extra_codekey_index", indexBytes);
            intent.putExtra("extra_codekey_type", 2);
            intent.putExtra("sn", device.getDeviceid());

            intent.putExtra("mac", device.getMac());
            startService(intent);
            //10秒内无响应则超时处理
            timeoutHandler.removeMessages(0);
            timeoutHandler.sendEmptyMessageDelayed(0, 10000);
        }

    }

    @Override
    public void onSuccess6(SimpleResult simpleResult) {
        dismissLoading();
        if (!simpleResult.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(simpleResult.getErrcode(), simpleResult.getErrmsg() != null ? simpleResult.getErrmsg() : getString(R.string.str_normal_error), true, CodeKeyShareListActivity.this);
            return;
        }
        //服务器删除成功，更新界面
        if (selectedIndex >= 0) {
            // Same index-based removal as onSuccess(SimpleResult), so either success callback
            // updates the list the same way.
            codeList.remove(selectedIndex);
            if (codeList.size() > 0) {
                showCodeList();
            } else {
                showEmptyView();
            }
            selectedIndex = -1;
        }
    }
}
