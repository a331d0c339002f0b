/*
 * Fragment listing the Bluetooth keys of the device held by the hosting ShareAllActivity. The keys
 * are fetched through GetBluKeysPresenter whenever the fragment resumes, becomes visible or is
 * pulled to refresh, and the answer arrives in onSuccess or onFailure. The single keyList instance
 * is cleared and refilled on each success and handed to one BleKeyListAdapter, with an empty state
 * shown when it has no entries. A broadcast receiver registered from onCreate to onDestroy reacts
 * to key deletion results.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.GetBluKeysView;
import braneto.com.sighome.sigguanjia.databinding.FragmentShareListBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetBluKeysRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetBluKeysResult;
import braneto.com.sighome.sigguanjia.model.activity.ShareAllActivity;
import braneto.com.sighome.sigguanjia.model.adapter.BleKeyListAdapter;
import braneto.com.sighome.sigguanjia.model.callback.HomeContent;
import braneto.com.sighome.sigguanjia.presenter.GetBluKeysCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.GetBluKeysPresenter;

public class ShareKeyListFragment extends Fragment implements GetBluKeysView, HomeContent {

    private FragmentShareListBinding binding;
    private View rootView;

    BleKeyListAdapter adapter;

    private GetBluKeysRequest keysRequest;

    private GetBluKeysCallback presenter;
    /**
     * The same list object is kept for the fragment's lifetime, because the adapter is built
     * around it.
     */
    List<GetBluKeysResult.BleKeyListBean> keyList=new ArrayList<GetBluKeysResult.BleKeyListBean>();




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IntentFilter refreshFilter = new IntentFilter();
        refreshFilter.addAction("sigguanjiagatelock_set_personol_delete_action");
        // Registered on the activity here and unregistered in onDestroy, so the two calls must
        // stay paired on the same activity.
        getActivity().registerReceiver(refreshReceiver,refreshFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view is returned as is; the loading indicator and the presenter are set up only
        // the first time.
        if(rootView!=null)
            return rootView;

        ((BaseActivity)getActivity()). showLoading("",true);
        rootView = inflater.inflate(R.layout.fragment_share_list, null);
        binding= (FragmentShareListBinding) android.databinding.DataBindingUtil.bind(rootView);

        presenter=new GetBluKeysPresenter(this);

        binding.shareList.setOnItemClickListener(new KeyItemClickListener(this));

        binding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        binding.swipeRefreshLayout.setColor(getResources().getColor(R.color.color_blue));

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(refreshReceiver);
        // The presenter is told to finish only after the receiver has been removed.
        presenter.onFinish();
    }

    @Override
    public void refreshList() {

        // An empty list shows the no-device layout and returns before any adapter exists, so the
        // adapter is only created once there is at least one key.
        if(keyList==null||keyList.size()==0){
            binding.shareList.setVisibility(View.GONE);
            binding.layNoDevice.setVisibility(View.VISIBLE);
            return;
        }else{
            binding.shareList.setVisibility(View.VISIBLE);
            binding.layNoDevice.setVisibility(View.GONE);
        }
        // The adapter is created once, with the fragment, the shared keyList and the host's
        // device; later refreshes pass the list to setContent.
        if(adapter==null){
            adapter=new BleKeyListAdapter(getActivity(),ShareKeyListFragment.this,keyList,((ShareAllActivity)getActivity()).device);
            binding.shareList.setAdapter( adapter);
        }else
            adapter.setContent(keyList);
    }

    /**
     * A new request is built on each call with the device id of the hosting ShareAllActivity, so
     * the fragment must live in that activity.
     */
    public void requestKeys() {
        keysRequest=new GetBluKeysRequest();
        keysRequest.setDeviceid(((ShareAllActivity)getActivity()).device.getDeviceid());
        presenter.onResult(keysRequest);
    }


    /**
     * Takes the lock's answer to a Bluetooth user delete: stops the timeout, then deletes the user
     * on the server too (which reloads the list) or reports the failure.
     */
    private BroadcastReceiver refreshReceiver=new DeleteResultReceiver(this);


    @Override
    public void onResume() {
        super.onResume();
        // Keys are reloaded each time the fragment resumes, so changes made on other screens show
        // up.
        requestKeys();
    }

    @Override
    public void onSuccess(GetBluKeysResult bluKeysResult) {
        ((BaseActivity)getActivity()).dismissLoading();
        // Both branches stop the pull-to-refresh spinner; a non-"0" errcode leaves keyList and the
        // shown list as they were.
        if (!bluKeysResult.getErrcode().equals("0")) {
            binding.swipeRefreshLayout.setRefreshing(false);
            RequestErrorHandler.handleError(bluKeysResult.getErrcode(),
                    bluKeysResult.getErrmsg()!=null?bluKeysResult.getErrmsg(): getString(R.string.str_normal_error),false,getActivity());
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            // The list is cleared even when the server sends no key list, so a null list empties
            // the screen.
            keyList.clear();
            if(bluKeysResult.getBle_key_list()!=null)
                keyList.addAll(bluKeysResult.getBle_key_list());
            refreshList();


        }
    }

    @Override
    public void onFailure(String msg) {
        binding.swipeRefreshLayout.setRefreshing(false);
        ((BaseActivity)getActivity()).dismissLoading();
        ((BaseActivity)getActivity()).showToast( msg);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Loading on visibility is skipped until the fragment is attached and its view exists.
        if (isVisibleToUser && getActivity() != null && rootView != null) {
            requestKeys();
        }
    }
}
