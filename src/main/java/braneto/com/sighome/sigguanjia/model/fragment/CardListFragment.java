/*
 * Lists the IC cards recorded for the ShareAllActivity's device and deletes them. Net locks are
 * deleted directly on the server; other locks are deleted over Bluetooth first and then on the
 * server. The list loads through the record presenter on resume, on becoming visible and on
 * pull-to-refresh, and each result replaces the shared cards list read by the adapter, click
 * listener and receiver. A Bluetooth delete starts BluetoothService, arms a 10 second timeout
 * (message 0 on handler), and waits for CardDeleteReceiver to call deleteCardRemote. The server's
 * reply in onSuccess(SimpleResult) removes the row and reloads the list.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.CardDeleteCallback;
import braneto.com.sighome.sigguanjia.callback2.CardRecordCallback;
import braneto.com.sighome.sigguanjia.databinding.FragmentShareListBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ICCardDeleteRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ICCardRecordRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ICCardRecordResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.model.activity.ShareAllActivity;
import braneto.com.sighome.sigguanjia.model.adapter.IcCardRecordAdapter;
import braneto.com.sighome.sigguanjia.presenter.ICCardDeleteCallback;
import braneto.com.sighome.sigguanjia.presenter.ICCardRecordCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.ICCardDeletePresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.ICCardRecordPresenter;
import braneto.com.sighome.sigguanjia.service.BluetoothService;
import braneto.com.sighome.sigguanjia.service.command.CardCommand;
import braneto.com.sighome.sigguanjia.service.command.SetNfcTask;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

public class CardListFragment extends Fragment implements CardRecordCallback, CardDeleteCallback {

    private View rootView;
    private FragmentShareListBinding binding;
    private ICCardRecordCallback cardPresenter;
    private ICCardRecordRequest recordRequest;
    private IcCardRecordAdapter adapter;
    /**
     * The same list object is handed to the adapter, so clear, addAll and remove here change what
     * it shows after notifyDataSetChanged.
     */
    List<ICCardRecordResult.CardNumsBean> cards = new ArrayList<>();

    private ICCardDeleteCallback deletePresenter;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it receives broadcasts for the
     * fragment's whole life, even while the fragment is hidden.
     */
    private BroadcastReceiver receiver = new CardDeleteReceiver(this);
    /**
     * Index into cards of the row being deleted, or -1 when none is pending; it stays set from
     * deleteItem until the server delete succeeds.
     */
    int currentIndex = -1;

    /**
     * Message 0 is the Bluetooth delete timeout; the receiver and onDestroy remove it.
     */
    Handler handler = new CardTimeoutHandler(this);
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and reused when the fragment's view is recreated, so presenters
        // and listeners are set up only the first time.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_share_list, null);
        binding = (FragmentShareListBinding) android.databinding.DataBindingUtil.bind(rootView);

        cardPresenter = new ICCardRecordPresenter(this);
        binding.shareList.setOnItemClickListener(new CardItemClickListener(this));
        deletePresenter = new ICCardDeletePresenter(this);
        binding.swipeRefreshLayout.setOnRefreshListener(new CardRefreshListener(this));
        // 设置下拉刷新的颜色
        binding.swipeRefreshLayout.setColor(getResources().getColor(R.color.color_blue));
        return rootView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("sigguanjiagatelock_set_personol_iccard_action");
        filter.addAction("sigguanjia_gateban_set_nfc_action");
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);

        // setUserVisibleHint can arrive before onCreateView; the rootView check skips loading
        // until the view exists, and onResume covers the first load.
        if (isVisibleToUser && getActivity() != null && rootView != null){
            loadCardList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
        // Pending timeouts are dropped here so no timeout toast or cancel command runs after the
        // fragment is destroyed.
        handler.removeMessages(0);
        cardPresenter.onFinish();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCardList();

    }

    public void loadCardList(){
        // Each load builds a fresh request keyed only by the device id.
        recordRequest = new ICCardRecordRequest();
        recordRequest.setDeviceid(((ShareAllActivity) getActivity()).device.getDeviceid());
        cardPresenter.onResult(recordRequest);
    }

    /**
     * position must index into cards at the time of the call, because it is stored in currentIndex
     * and read again when the reply arrives.
     */
    public void deleteItem(int position) {
        currentIndex = position;
        // Net locks skip Bluetooth: the loading dialog appears and the server delete starts at
        // once.
        if (((ShareAllActivity) getActivity()).device.isNetLock()){
            ((BaseActivity) getActivity()).showLoading("正在删除IC卡...", false);
            deleteCardRemote(cards.get(currentIndex));
        }else {
            deleteCard(cards.get(currentIndex));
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
    public void onSuccess(ICCardRecordResult result) {
        ((BaseActivity) getActivity()).dismissLoading();
        // 请求成功，判断是否返回有效，可用
        if (result.getErrcode().equals("0")) {
            // The list is replaced, not merged; a null card list leaves it empty, and refreshList
            // then shows the empty view.
            binding.swipeRefreshLayout.setRefreshing(false);
            cards.clear();
            if (result.getCard_nums() != null) {
                cards.addAll(result.getCard_nums());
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
            // 请求成功
            if (currentIndex < 0) {
                return;
            }
            // The row is removed locally for immediate feedback, and loadCardList then fetches the
            // server's list to replace it.
            cards.remove(currentIndex);
            refreshList();
            // Reset before reloading so that a repeated success reply cannot remove a second row.
            currentIndex = -1;
            loadCardList();
        } else {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_normal_error), true, getActivity());
        }

    }


    private void refreshList() {
        // The adapter is created on the first non-empty load and keeps the cards reference; later
        // loads only notify it.
        if (cards != null && cards.size() != 0) {
            binding.shareList.setVisibility(View.VISIBLE);
            binding.layNoDevice.setVisibility(View.GONE);
            if (adapter == null) {
                adapter = new IcCardRecordAdapter(getActivity(), this, cards, ((ShareAllActivity) getActivity()).device);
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
     * 通过蓝牙删除锁上的IC卡，10秒内无结果则超时
     */
    private void deleteCard(ICCardRecordResult.CardNumsBean item) {
        ((BaseActivity) getActivity()).showLoading("正在删除IC卡...", false);
        if (((ShareAllActivity) getActivity()).device.is4XLock()){
            // The card id string is parsed as a decimal int before ByteUtils.intToBytes; for
            // example "5" becomes 5, and a non-numeric id throws NumberFormatException.
            byte[] index = ByteUtils.intToBytes(Integer.valueOf(item.getCardid()).intValue());
            Intent cmd = new Intent();
            cmd.setClass(getActivity(), BluetoothService.class);
            cmd.putExtra("cmdid", 22);
            cmd.putExtra("extra_userid", item.getUserid());
            cmd.putExtra("extra_codekey_type", 1);
            cmd.putExtra("extra_codekey_index", index);
            cmd.putExtra("sn", ((ShareAllActivity) getActivity()).device.getDeviceid());
            cmd.putExtra("mac", ((ShareAllActivity) getActivity()).device.getMac());
            // Set before the service starts, because CardDeleteReceiver ignores replies while
            // cardMode is 31.
            CardCommand.cardMode = 32;
            getActivity().startService(cmd);
            handler.removeMessages(0);
            // Any earlier timeout is dropped so only one 10000 ms timer runs; with no reply,
            // CardTimeoutHandler closes the loading dialog and sends the cancel command.
            handler.sendEmptyMessageDelayed(0, 10000);
        }else {
            Intent cmd = new Intent();
            cmd.setClass(getActivity(), BluetoothService.class);
            cmd.putExtra("cmdid", 15);
            cmd.putExtra("mac", ((ShareAllActivity) getActivity()).device.getMac());
            cmd.putExtra("extra_gateban", ((ShareAllActivity) getActivity()).device);
            // The card number is sent as bytes parsed from its hex string, so "0A1B" gives the two
            // bytes 0x0A and 0x1B.
            cmd.putExtra("nfcid", ByteUtils.hexStringToBytes(item.getCard_num()));
            // CardDeleteReceiver calls the server on the NFC result path only while mode is 2.
            SetNfcTask.mode = 2;
            getActivity().startService(cmd);
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 10000);
        }
    }

    /**
     * 请求服务器删除IC卡记录
     */
    final void deleteCardRemote(ICCardRecordResult.CardNumsBean card) {
        ICCardDeleteRequest request = new ICCardDeleteRequest();
        request.setDeviceid(((ShareAllActivity) getActivity()).device.getDeviceid());
        request.setCardid(card.getCardid());
        request.setUserid(card.getUserid());
        // The card number is attached only when it is non-empty, while the card id and user id are
        // set every time.
        if (!TextUtils.isEmpty(card.getCard_num())){
            request.setCard_num(card.getCard_num());
        }
        // The reply arrives in onSuccess(SimpleResult) or onFailure.
        deletePresenter.onResult(request);
    }

    /**
     * 发送取消命令
     */
    final void sendCancelCommand() {
        // Sent by the timeout handler to the same device MAC, and carries no card data.
        Intent cmd = new Intent();
        cmd.putExtra("cmdid", 13);
        cmd.putExtra("mac", ((ShareAllActivity) getActivity()).device.getMac());
        cmd.setClass(getActivity(), BluetoothService.class);
        getActivity().startService(cmd);
    }

}
