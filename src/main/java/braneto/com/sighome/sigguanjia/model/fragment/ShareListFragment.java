/*
 * Lists once-key records for the device held by the hosting ShareAllActivity. Loading starts on
 * resume, when the fragment becomes visible to the user, and on pull-to-refresh; each path builds
 * a request carrying the device id and hands it to the presenter, which answers through onSuccess
 * or onFailure. Results replace the contents of one shared list that the adapter reads, and an
 * empty result shows the no-device layout instead. The presenter is released in onDestroy.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.databinding.FragmentShareListBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryOnceKeyRecordsRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryOnceKeyRecResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryOnceKeyRecResult.CodeListBean;
import braneto.com.sighome.sigguanjia.model.adapter.OnceKeyAdapter;
import braneto.com.sighome.sigguanjia.model.activity.ShareAllActivity;
import braneto.com.sighome.sigguanjia.presenter.QueryOnceKeyRecordsCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.QueryOnceKeyRecordsPresenter;
import braneto.com.sighome.sigguanjia.callback2.QueryOnceKeyRecordsView;

public class ShareListFragment extends Fragment implements QueryOnceKeyRecordsView {

    private View rootView;
    private FragmentShareListBinding binding;
    private OnceKeyAdapter adapter;
    private List<CodeListBean> codeList = new ArrayList<>();
    private QueryOnceKeyRecordsCallback presenter;

    public ShareListFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflated view is kept across view recreation, so a second call returns it with the
        // existing binding, presenter and adapter instead of inflating again.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_share_list, null);
        binding = DataBindingUtil.bind(rootView);
        // The presenter must exist before loadShareRecords runs, and onResume calls it after the
        // view is created.
        presenter=new QueryOnceKeyRecordsPresenter(this);
        binding.swipeRefreshLayout.setOnRefreshListener(new ShareListRefreshListener(this));
        binding.swipeRefreshLayout.setColor(getResources().getColor(R.color.color_blue));
        return rootView;
    }


    @Override
    public void onFailure(String info) {
        // Stops the spinner so a failed pull-to-refresh does not leave the indicator running.
        binding.swipeRefreshLayout.setRefreshing(false);
        ((BaseActivity) getActivity()).dismissLoading();
        ((BaseActivity) getActivity()).showToast(info);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.onFinish();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onSuccess(QueryOnceKeyRecResult result) {
        ((BaseActivity) getActivity()).dismissLoading();
        // Errcode "0" is the success case; any other code goes to RequestErrorHandler.
        if (result.getErrcode().equals("0")) {
            binding.swipeRefreshLayout.setRefreshing(false);
            if (result.getCode_list().size() > 0) {
                // Clearing and refilling keeps the same list instance the adapter was built with,
                // so notifyDataSetChanged shows the new rows.
                this.codeList.clear();
                this.codeList.addAll(result.getCode_list());
                binding.shareList.setVisibility(View.VISIBLE);
                binding.layNoDevice.setVisibility(View.GONE);
                if (adapter == null) {
                    adapter = new OnceKeyAdapter(getActivity(), this.codeList);
                    binding.shareList.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                // An empty result only swaps the visible layout; codeList and the adapter keep
                // their earlier rows.
                binding.shareList.setVisibility(View.GONE);
                binding.layNoDevice.setVisibility(View.VISIBLE);
            }
        } else {
            // Uses the generic error string when the server sent no message.
            String err=result.getErrmsg()!=null?result.getErrmsg():getString(R.string.str_normal_error);
            binding.swipeRefreshLayout.setRefreshing(false);
            RequestErrorHandler.handleError(result.getErrcode(),err, true, getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadShareRecords();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Visibility can change before the fragment is attached or its view built, when
            // presenter is still null; onResume loads the records later in that case.
            if (getActivity() == null || rootView == null) {
                return;
            }
            loadShareRecords();
        }
    }


    /**
     * Requires the host activity to be a ShareAllActivity with its device set. Resume and
     * visibility can both call this, sending two requests.
     */
    final void loadShareRecords() {

        QueryOnceKeyRecordsRequest request=new QueryOnceKeyRecordsRequest();
        request.setDeviceid((((ShareAllActivity)getActivity()).device).getDeviceid());
        presenter.onResult(request);
    }

}
