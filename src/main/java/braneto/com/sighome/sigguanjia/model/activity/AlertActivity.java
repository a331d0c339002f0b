/*
 * Shows the alarms of one village. onCreate sets up the toolbar, binds AlarmListAdapter to the
 * alarms list and sends a HouseWarnRequest through HouseWarnPresenter, which answers through
 * onSuccess or onFailure. The adapter and the activity share one list instance, so a reply is
 * applied by clearing and refilling that list and then notifying the adapter. A loading dialog is
 * shown before the request and dismissed in both callbacks, and onDestroy calls the presenter's
 * onFinish.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.AlertView;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.AlertActivityBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.request.HouseWarnRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.HouseWarnResult;
import braneto.com.sighome.sigguanjia.model.adapter.AlarmListAdapter;
import braneto.com.sighome.sigguanjia.presenter.HouseWarnCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.HouseWarnPresenter;

/**
 * Alarm list of one village ("villageId"); a row opens AlertDetailsActivity.
 */
public class AlertActivity extends BaseActivity implements AlertView {
    private AlertActivityBinding binding;
    private HouseWarnCallback warnPresenter;
    /**
     * This list is owned here and handed to the adapter once. It must be changed in place, never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<HouseWarnResult.AlarmListBean> alarms = new ArrayList<>();
    private AlarmListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alert);
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText("报警信息");
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new AlertFinishListener(this));

        adapter = new AlarmListAdapter(this, alarms);
        binding.listAlert.setAdapter(adapter);

        warnPresenter = new HouseWarnPresenter(this);
        HouseWarnRequest request = new HouseWarnRequest();
        // If the extra is missing, null goes into the request unchanged.
        request.setVillageId(getIntent().getStringExtra("villageId"));
        showLoading("", true);
        warnPresenter.onResult(request);
    }

    @Override
    public void onSuccess(HouseWarnResult result) {
        dismissLoading();
        // A non-"0" errcode leaves the current list and views as they were and only shows errmsg.
        if (!result.getErrcode().equals("0")) {
            showToast(result.getErrmsg());
            return;
        }
        alarms.clear();
        // A null alarm list is treated as empty, so the no-alarm layout is shown.
        if (result.getAlarms() != null)
            alarms.addAll(result.getAlarms());
        adapter.notifyDataSetChanged();
        // Exactly one of the two views is visible. For example, 0 alarms shows layNoAlert and 3
        // alarms shows listAlert.
        if (alarms.size() == 0) {
            binding.layNoAlert.setVisibility(View.VISIBLE);
            binding.listAlert.setVisibility(View.GONE);
        } else {
            binding.layNoAlert.setVisibility(View.GONE);
            binding.listAlert.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(String errmsg) {
        dismissLoading();
        showToast(errmsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter this view is gone. It runs on every destroy, because a presenter is
        // created in every onCreate.
        warnPresenter.onFinish();
    }
}
