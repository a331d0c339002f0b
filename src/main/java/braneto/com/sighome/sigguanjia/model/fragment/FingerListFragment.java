/*
 * Lists the fingerprints recorded for the ShareAllActivity's device and deletes them. Net locks
 * are deleted directly on the server; other locks are deleted over Bluetooth first and then on the
 * server. Loads run on resume, on becoming visible and on pull-to-refresh, and each result
 * replaces the shared fingers list read by the adapter, click listener and receiver. A Bluetooth
 * delete arms a 10 second timeout (message 0 on handler) that FingerDeleteReceiver cancels when
 * the lock replies, then calls deleteFingerRemote. The server's reply in onSuccess(SimpleResult)
 * removes the row at currentIndex and reloads.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.FingerDeleteCallback;
import braneto.com.sighome.sigguanjia.callback2.FingerRecordCallback;
import braneto.com.sighome.sigguanjia.databinding.FragmentShareListBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.FingerDeleteRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.FingerRecordRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.FingerRecordResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.model.activity.ShareAllActivity;
import braneto.com.sighome.sigguanjia.model.adapter.FingerRecordAdapter;
import braneto.com.sighome.sigguanjia.presenter.FingerDeletePresenter;
import braneto.com.sighome.sigguanjia.presenter.FingerRecordPresenter;
import braneto.com.sighome.sigguanjia.service.BluetoothService;
import braneto.com.sighome.sigguanjia.service.command.FingerCommand;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

public class FingerListFragment extends Fragment implements FingerRecordCallback, FingerDeleteCallback {

    private FragmentShareListBinding binding;
    private View rootView;
    private FingerRecordRequest recordRequest;
    private FingerRecordPresenter fingerPresenter;
    private FingerRecordAdapter adapter;
    /**
     * The adapter holds this same list object, so changes here show after notifyDataSetChanged.
     */
    List<FingerRecordResult.FpListBean> fingers = new ArrayList<>();
    private FingerDeletePresenter deletePresenter;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it receives fingerprint broadcasts
     * for the fragment's whole life.
     */
    private BroadcastReceiver receiver = new FingerDeleteReceiver(this);
    /**
     * Row being deleted, or -1 when none is pending; it is set by deleteItem and cleared after the
     * server delete succeeds.
     */
    int currentIndex = -1;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Loading waits until onCreateView has built rootView; onResume covers the first load.
        if (isVisibleToUser && getActivity() != null && rootView != null) {
            loadFingerList();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and presenters are created once and reused when the view is recreated.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_share_list, null);
        binding = (FragmentShareListBinding) android.databinding.DataBindingUtil.bind(rootView);
        fingerPresenter = new braneto.com.sighome.sigguanjia.presenter.impl.FingerRecordPresenter(this);
        deletePresenter = new braneto.com.sighome.sigguanjia.presenter.impl.FingerDeletePresenter(this);
        binding.shareList.setOnItemClickListener(new FingerItemClickListener(this));
        binding.swipeRefreshLayout.setOnRefreshListener(new FingerRefreshListener(this));
        // 设置下拉刷新的颜色
        binding.swipeRefreshLayout.setColor(getResources().getColor(R.color.color_blue));
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("sigguanjiagatelock_set_personol_finger_action");
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFingerList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
        // handler is declared further down but is initialized with the other fields, so it exists
        // here; removing message 0 stops a late timeout after destruction.
        handler.removeMessages(0);
        fingerPresenter.detach();
    }

    public void loadFingerList(){
        // Each load builds a fresh request keyed only by the device id.
        recordRequest = new FingerRecordRequest();
        recordRequest.setDeviceid(((ShareAllActivity) getActivity()).device.getDeviceid());
        fingerPresenter.requestFingerRecord(recordRequest);
    }

    public void deleteItem(int position) {
        currentIndex = position;
        // Net locks skip Bluetooth and go straight to the server delete under a loading dialog.
        if (((ShareAllActivity) getActivity()).device.isNetLock()) {
            ((BaseActivity) getActivity()).showLoading("正在删除指纹...", false);
            deleteFingerRemote(fingers.get(currentIndex));
        } else {
            deleteFinger(fingers.get(currentIndex));
        }
    }


    @Override
    public void onFailure(String msg) {
        // 请求失败的回调
        binding.swipeRefreshLayout.setRefreshing(false);
        ((BaseActivity) getActivity()).dismissLoading();
        ((BaseActivity) getActivity()).showToast(msg);
    }

    @Override
    public void onSuccess(FingerRecordResult result) {
        ((BaseActivity) getActivity()).dismissLoading();
        // 请求成功，判断是否返回有效，可用
        if (result.getErrcode().equals("0")) {
            binding.swipeRefreshLayout.setRefreshing(false);
            // The list is replaced, not merged; a null fingerprint list leaves it empty and shows
            // the empty view.
            fingers.clear();
            if (result.getFp_list() != null) {
                fingers.addAll(result.getFp_list());
            }
            refreshList();
        } else {
            // 显示后台返回的错误
            binding.swipeRefreshLayout.setRefreshing(false);
            // When the server sends no error message, the generic error string is used.
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_normal_error), false, getActivity());
        }
    }

    @Override
    public void onSuccess(SimpleResult result) {
        ((BaseActivity) getActivity()).dismissLoading();
        if (result.getErrcode().equals("0")) {
            // A success reply with no pending index changes nothing.
            if (currentIndex < 0) {
                return;
            }
            // The row is removed locally at once, and loadFingerList then replaces the list with
            // the server's copy.
            fingers.remove(currentIndex);
            refreshList();
            // Cleared before reloading so a repeated success reply cannot remove a second row.
            currentIndex = -1;
            loadFingerList();
        } else {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_normal_error), true, getActivity());
        }

    }

    private void refreshList() {
        // The adapter is created on the first non-empty load; later loads only notify it.
        if (fingers != null && fingers.size() != 0) {
            binding.shareList.setVisibility(View.VISIBLE);
            binding.layNoDevice.setVisibility(View.GONE);
            if (adapter == null) {
                adapter = new FingerRecordAdapter(getActivity(), this, fingers, ((ShareAllActivity) getActivity()).device);
                binding.shareList.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            binding.shareList.setVisibility(View.GONE);
            binding.layNoDevice.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Message 0 is the Bluetooth delete timeout, handled by FingerTimeoutHandler.
     */
    Handler handler = new FingerTimeoutHandler(this);

    /**
     * 通过蓝牙删除锁上的指纹，10秒内无结果则超时
     */
    private void deleteFinger(FingerRecordResult.FpListBean item) {
        ((BaseActivity) getActivity()).showLoading("正在删除指纹...", false);
        // The fingerprint id string is parsed as a decimal int; for example "3" becomes 3 before
        // ByteUtils.intToBytes, and a non-numeric id throws NumberFormatException.
        byte[] index = ByteUtils.intToBytes(Integer.valueOf(item.getFingerid()).intValue());

        Intent cmd = new Intent();
        cmd.setClass(getActivity(), BluetoothService.class);
        cmd.putExtra("cmdid", 21);
        cmd.putExtra("extra_codekey_index", index);
        cmd.putExtra("extra_userid", item.getUserid());
        cmd.putExtra("extra_codekey_type", 1);
        cmd.putExtra("sn", ((ShareAllActivity) getActivity()).device.getDeviceid());
        cmd.putExtra("mac", ((ShareAllActivity) getActivity()).device.getMac());
        // Set before the service starts, because FingerDeleteReceiver ignores replies while mode
        // is 1.
        FingerCommand.mode = 2;
        getActivity().startService(cmd);

        handler.removeMessages(0);
        // Any earlier timer is dropped so only one 10000 ms timeout runs; with no reply, the
        // handler closes the loading dialog and sends the cancel command.
        handler.sendEmptyMessageDelayed(0, 10000);
    }


    /**
     * 请求服务器删除指纹记录
     */
    final void deleteFingerRemote(FingerRecordResult.FpListBean item) {
        FingerDeleteRequest request = new FingerDeleteRequest();
        request.setDeviceid(((ShareAllActivity) getActivity()).device.getDeviceid());
        request.setFingerid(item.getFingerid());
        request.setUserid(item.getUserid());
        // The reply arrives in onSuccess(SimpleResult) or onFailure.
        deletePresenter.requestFingerDelete(request);
    }

    /**
     * 发送取消命令
     */
    final void sendCancelCommand() {
        // Sent by the timeout handler to the device's MAC, and carries no fingerprint data.
        Intent cmd = new Intent();
        cmd.putExtra("cmdid", 13);
        cmd.putExtra("mac", ((ShareAllActivity) getActivity()).device.getMac());
        cmd.setClass(getActivity(), BluetoothService.class);
        getActivity().startService(cmd);
    }

}
