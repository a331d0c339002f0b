/*
 * Lists the temporary codes of the device held by the host ShareAllActivity, reloading them on
 * resume, on becoming visible and on pull-to-refresh. Network locks and SL2D04 devices delete a
 * code with one server request. Other locks first get a delete command through BluetoothService,
 * while a receiver and a 10-second TimeoutHandler wait for the reply. Only a confirmed device
 * delete leads to deleteCodeKeyOnCloud. Server replies come back through the listener callbacks,
 * which drop the entry at selectedIndex and redraw the list.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.NumCodeListener;
import braneto.com.sighome.sigguanjia.callback2.SimpleResultBListener;
import braneto.com.sighome.sigguanjia.callback2.SimpleResultListener;
import braneto.com.sighome.sigguanjia.databinding.FragmentShareListBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeleteCodeKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeleteNetLockCodeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.NumCodeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.NumCodeResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.model.activity.ShareAllActivity;
import braneto.com.sighome.sigguanjia.model.adapter.NumCodeRecordAdapter;
import braneto.com.sighome.sigguanjia.presenter.DeleteCodeKeyPresenter;
import braneto.com.sighome.sigguanjia.presenter.DeleteNetLockCodePresenter;
import braneto.com.sighome.sigguanjia.presenter.NumCodePresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.DeleteCodeKeyPresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.DeleteNetLockCodePresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.NumCodePresenterImpl;
import braneto.com.sighome.sigguanjia.service.BluetoothService;
import braneto.com.sighome.sigguanjia.service.command.PersonalCodeSetter;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

/**
 * 临时授权码列表
 */

public class ShareListFragment2 extends Fragment implements NumCodeListener,SimpleResultListener,SimpleResultBListener {

    private View rootView;
    private FragmentShareListBinding binding;

    private NumCodePresenter numCodePresenter;
    private DeleteCodeKeyPresenter deleteCodeKeyPresenter;
    private DeleteNetLockCodePresenter deleteNetLockPresenter;
    private NumCodeRecordAdapter adapter;
    /**
     * Holds the one broadcast receiver waiting on a Bluetooth delete. deleteCode registers a new
     * one only while this is null, and the receivers and onDestroy unregister it and set it back
     * to null.
     */
    BroadcastReceiver receiver;
    /**
     * Code id of the entry being deleted over Bluetooth, kept so deleteCodeKeyOnCloud can send it
     * once the device confirms.
     */
    private String codeId;

    /**
     * The adapter keeps a reference to this list, so it is updated in place with clear, addAll and
     * remove and never replaced.
     */
    List<NumCodeResult.CodeListBean> codeList = new ArrayList<>();
    /**
     * Position of the entry awaiting a delete result, or -1 when none. The SimpleResult callbacks
     * remove that entry on success and reset this field.
     */
    private int selectedIndex = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A cached view is returned as is when the view is recreated, so binding, presenters and
        // listeners are set up only once per fragment instance.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_share_list, null);

        binding = DataBindingUtil.bind(rootView);

        deleteCodeKeyPresenter = new DeleteCodeKeyPresenterImpl(this);
        deleteNetLockPresenter = new DeleteNetLockCodePresenterImpl(this);

        binding.shareList.setOnItemClickListener(new ItemClickListener(this));

        binding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener2(this));
        binding.swipeRefreshLayout.setColor(getResources().getColor(R.color.color_blue));

        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        numCodePresenter.detach();
        numCodePresenter = null;
        deleteCodeKeyPresenter.detach();
        deleteCodeKeyPresenter = null;
        deleteNetLockPresenter.detach();
        deleteNetLockPresenter = null;
        // Dropping a pending timeout and unregistering any waiting receiver stops either from
        // calling back into the fragment after it is destroyed.
        timeoutHandler.removeMessages(0);
        if(receiver !=null){
            getActivity().unregisterReceiver(receiver);
            receiver=null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCodeList();
    }

    /**
     * Requests the code list for the host device. The presenter is created on first use, and the
     * reply arrives in onSuccess(NumCodeResult) or onFail.
     */
    final void loadCodeList() {

        NumCodeRequest request = new NumCodeRequest();
        request.setDeviceid(((ShareAllActivity) getActivity()).device.getDeviceid());
        if (numCodePresenter == null) {
            numCodePresenter = new NumCodePresenterImpl(this);
        }
        numCodePresenter.requestNumCode(request);

    }

    private void showEmptyView() {
        binding.layNoDevice.setVisibility(View.VISIBLE);
        binding.shareList.setVisibility(View.GONE);
    }

    private void showCodeList() {
        binding.layNoDevice.setVisibility(View.GONE);

        binding.shareList.setVisibility(View.VISIBLE);
        // The adapter is built once over codeList, and later calls only notify it of changes made
        // to that same list.
        if(adapter ==null){
            adapter =new NumCodeRecordAdapter(getActivity(), this, codeList,((ShareAllActivity) getActivity()).device);
            binding.shareList.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the view exists or while detached, so loading waits until
        // there is both an activity and a root view.
        if (isVisibleToUser && getActivity() != null && rootView != null) {
            loadCodeList();
        }
    }

    /**
     * Starts BluetoothService with command id 13 and the device MAC. TimeoutHandler calls it after
     * a delete gets no reply.
     */
    final void sendSyncCommand(){

        Intent service = new Intent();
        service.putExtra("cmdid", 13);
        service.putExtra("mac", ((ShareAllActivity) getActivity()).device.getMac());
        service.setClass(getActivity(), BluetoothService.class);
        getActivity().startService(service);
    }

    /**
     * Second step of a Bluetooth delete, run by a receiver after the lock reports success. It
     * sends the stored codeId to the server, and the reply reaches a SimpleResult callback that
     * removes the entry.
     */
    final void deleteCodeKeyOnCloud(){
        ((BaseActivity) getActivity()).showLoading("正在同步云端数据...", false);
        DeleteCodeKeyRequest request =new DeleteCodeKeyRequest();
        request.setDeviceid(((ShareAllActivity) getActivity()).device.getDeviceid());
        request.setCode_id(codeId);
        deleteCodeKeyPresenter.requestDeleteCodeKey(request);
    }

    public void deleteCode(int position){
        ((BaseActivity) getActivity()).showLoading("正在删除设备数据...", false);
        // Stored so the server-success callback knows which entry to remove; for example, deleting
        // position 2 of four codes leaves three, redrawn by showCodeList.
        selectedIndex =position;
        if (((ShareAllActivity) getActivity()).device.is4XLock()) {
            // 4X network locks, and SL2D04 devices below, delete through the server directly with
            // no receiver or timeout. Only the 4X request carries the user id.
            if (((ShareAllActivity) getActivity()).device.isNetLock()) {
                DeleteNetLockCodeRequest request =new DeleteNetLockCodeRequest();
                request.setDeviceid(((ShareAllActivity) getActivity()).device.getDeviceid());
                request.setCode_id(codeList.get(position).getCode_id());
                request.setUserid(codeList.get(position).getUserid());
                deleteNetLockPresenter.requestDeleteNetLockCode(request);
            } else {
                if (receiver == null) {
                    receiver = new PersonalCodeReceiver(this);
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("sigguanjiagatelock_set_personol_code_action");
                    getActivity().registerReceiver(receiver, filter);
                }

                codeId = codeList.get(position).getCode_id();
                // Integer.valueOf throws NumberFormatException if the code id is not a decimal
                // integer, so ids on this path must be numeric.
                byte[] index = ByteUtils.intToBytes(Integer.valueOf(codeId));

                Intent service = new Intent();
                service.setClass(getActivity(), BluetoothService.class);
                service.putExtra("cmdid", 20);
                service.putExtra("extra_codekey_value", "");
                service.putExtra("extra_codekey_index", index);
                service.putExtra("extra_userid", codeList.get(position).getUserid());
                service.putExtra("extra_codekey_type", 0);
                service.putExtra("mac", ((ShareAllActivity) getActivity()).device.getMac());
                service.putExtra("sn", ((ShareAllActivity) getActivity()).device.getDeviceid());

                // 操作类型：删除密码
                PersonalCodeSetter.opCode = 32;
                getActivity().startService(service);

                // Clearing and re-arming message 0 leaves exactly one 10-second timeout pending.
                // The receiver removes it when the lock answers; otherwise TimeoutHandler runs.
                timeoutHandler.removeMessages(0);
                timeoutHandler.sendEmptyMessageDelayed(0, 10000);
            }
        }else {
            if (((ShareAllActivity) getActivity()).device.getProductid().equals("SL2D04")) {
                DeleteNetLockCodeRequest request =new DeleteNetLockCodeRequest();
                request.setDeviceid(((ShareAllActivity) getActivity()).device.getDeviceid());
                request.setCode_id(codeList.get(position).getCode_id());
                deleteNetLockPresenter.requestDeleteNetLockCode(request);

            } else {
                if (receiver == null) {
                    // Gateban locks reply on a different broadcast action, handled by
                    // GatebanCodeReceiver.
                    receiver = new GatebanCodeReceiver(this);
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("sigguanjia_gateban_set_codekey_action");
                    getActivity().registerReceiver(receiver, filter);
                }
                codeId =codeList.get(position).getCode_id();
                byte[] index = ByteUtils.intToBytes(Integer.valueOf(codeId));

                Intent service = new Intent();
                service.setClass(getActivity(), BluetoothService.class);
                service.putExtra("cmdid", 4);
                service.putExtra("extra_codekey_value", "");
                service.putExtra("extra_codekey_index", index);
                service.putExtra("extra_codekey_type", 2);
                service.putExtra("sn", ((ShareAllActivity) getActivity()).device.getDeviceid());
                service.putExtra("mac", ((ShareAllActivity) getActivity()).device.getMac());
                getActivity().startService(service);
                timeoutHandler.removeMessages(0);
                timeoutHandler.sendEmptyMessageDelayed(0, 10000);
            }
        }
    }

    /**
     * Created with the fragment and shared with both receivers, which cancel message 0 when a
     * reply arrives.
     */
    Handler timeoutHandler = new TimeoutHandler(this);

    @Override
    public void onSuccess(NumCodeResult result) {
        ((BaseActivity) getActivity()).dismissLoading();
        // Any errcode other than "0" goes to RequestErrorHandler with the server message, or a
        // generic string when that is null. The refresh spinner is stopped on both branches.
        if (!result.getErrcode().equals("0")) {
            binding.swipeRefreshLayout.setRefreshing(false);
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg()!=null?result.getErrmsg():getString(R.string.str_normal_error),true,getActivity());
        } else {

            binding.swipeRefreshLayout.setRefreshing(false);

            // A null or empty code_list shows the empty view; otherwise the list is refilled in
            // place and redrawn.
            if (result.getCode_list()!=null && result.getCode_list().size() > 0) {
                codeList.clear();
                codeList.addAll(result.getCode_list());
                showCodeList();
            } else {
                showEmptyView();
            }
        }
    }

    @Override
    public void onSuccess6(SimpleResult result) {
        ((BaseActivity) getActivity()).dismissLoading();
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg()!=null?result.getErrmsg():getString(R.string.str_normal_error),true,getActivity());
        } else {
            // Only deleteCode sets selectedIndex, so a result with no pending delete changes
            // nothing. The reset to -1 stops a second result from removing another entry.
            if(selectedIndex>=0){
                codeList.remove(selectedIndex);
                if(codeList.size()>0) {
                    showCodeList();
                }else {
                    showEmptyView();
                }
                selectedIndex =-1;
            }
        }
    }

    @Override
    public void onSuccess(SimpleResult result) {
        ((BaseActivity) getActivity()).dismissLoading();
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg()!=null?result.getErrmsg():getString(R.string.str_normal_error),true,getActivity());
        } else {
            // Same handling as onSuccess6: the entry at selectedIndex is removed, and a list
            // emptied this way switches to the empty view, as when index 0 is removed from a
            // one-item list.
            if(selectedIndex>=0){
                codeList.remove(selectedIndex);
                if(codeList.size()>0) {
                    showCodeList();
                }else {
                    showEmptyView();
                }
                selectedIndex =-1;
            }
        }
    }

    @Override
    public void onFail(String msg) {
        // Failures from every presenter end here, so both the refresh spinner and the loading
        // dialog are cleared before the message is shown.
        binding.swipeRefreshLayout.setRefreshing(false);
        ((BaseActivity) getActivity()).dismissLoading();
        ((BaseActivity) getActivity()).showToast(msg);
    }
}
