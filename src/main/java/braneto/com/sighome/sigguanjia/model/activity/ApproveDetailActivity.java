/*
 * Handles check-in approval for one room. onCreate takes the room id and title from either intent
 * form and loads the room's renters through RoomDetailPresenter. showApproveDialog asks for
 * confirmation and hands the renter and the decision to ApproveClickListener. ApprovePresenter's
 * reply comes back through onSuccess(SimpleResult), and on success the list is reloaded. Both
 * presenters report to this one activity, so the two onSuccess overloads are told apart by result
 * type, and onFailure serves both.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.ApproveResultView;
import braneto.com.sighome.sigguanjia.callback2.ApproveView;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityApproveListBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryRoomDetailRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomDetailResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.model.adapter.ApprovePersonAdapter;
import braneto.com.sighome.sigguanjia.presenter.ApproveCallback;
import braneto.com.sighome.sigguanjia.presenter.QueryRoomDetailCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.ApprovePresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.RoomDetailPresenter;

/**
 * Renters of one room waiting for check-in approval. The room comes as "room" (an
 * ApartmentListBean) or, from a push, as "name", "apartId" and "buildName".
 */
public class ApproveDetailActivity extends BaseActivity implements ApproveResultView, ApproveView {
    private ActivityApproveListBinding binding;
    ApproveCallback actionPresenter;
    private QueryRoomDetailCallback detailPresenter;
    /**
     * Set once in onCreate and reused by every loadRoomDetails call. It is null if neither the
     * room extra nor apartId is present.
     */
    private String apartId;
    private List<QueryRoomDetailResult.DataBean> persons = new ArrayList<>();
    private ApprovePersonAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approve_list);
        String title;
        QueryRoomListResult.ApartmentListBean room =
                (QueryRoomListResult.ApartmentListBean) getIntent().getSerializableExtra("room");
        // The serialized room takes priority; the three separate extras are read only when it is
        // absent.
        if (room != null) {
            apartId = room.getApartId();
            title = room.getBuildName() + room.getApartName();
        } else {
            apartId = getIntent().getStringExtra("apartId");
            // The title is the building name followed by the room name with no separator, so
            // buildName "A" and name "101" give "A101".
            title = getIntent().getStringExtra("buildName") + getIntent().getStringExtra("name");
        }
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(title);
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ApproveDetailBackClickListener(this));

        adapter = new ApprovePersonAdapter(this, persons);
        binding.shareList.setAdapter(adapter);

        detailPresenter = new RoomDetailPresenter(this);
        actionPresenter = new ApprovePresenter(this);
        // Loading is shown here, not in loadRoomDetails, and the detail reply dismisses it.
        showLoading("", true);
        loadRoomDetails();
    }

    /**
     * Only sends the request. The caller handles any loading dialog, and the reply arrives in
     * onSuccess(QueryRoomDetailResult).
     */
    final void loadRoomDetails() {
        QueryRoomDetailRequest request = new QueryRoomDetailRequest();
        request.setApartId(apartId);
        detailPresenter.onResult(request);
    }

    /**
     * Asks before passing (isApprove) or refusing the renter's check-in.
     */
    public void showApproveDialog(QueryRoomDetailResult.DataBean per, boolean isApprove) {
        // A new dialog is built on every call, so each one binds its own renter and decision to
        // ApproveClickListener.
        new AlertDialogBuilder(this).builder()
                .setTitle(getString(R.string.str_title_hint))
                .setMessage(isApprove ? "确定通过" + per.getRenterName() + "的入住申请？"
                        : "确定拒绝" + per.getRenterName() + "的入住申请？")
                .setPositiveButton(getString(R.string.str_sure), new ApproveClickListener(this, per, isApprove))
                .setNegativeButton(getString(R.string.str_cancel), new ApproveDetailEmptyClickListener(this))
                .show();
    }

    @Override
    public void onSuccess(QueryRoomDetailResult result) {
        dismissLoading();
        // On an error code, the previous renter list stays on screen.
        if (!result.getErrcode().equals("0")) {
            showToast(result.getErrmsg());
            return;
        }
        persons.clear();
        // A null list counts as empty, so tvNoData is shown and the list is hidden.
        if (result.getData() != null)
            persons.addAll(result.getData());
        adapter.notifyDataSetChanged();
        if (persons.size() == 0) {
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.shareList.setVisibility(View.GONE);
        } else {
            binding.tvNoData.setVisibility(View.GONE);
            binding.shareList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(SimpleResult result) {
        // Only the error path dismisses loading here. On success, any loading dialog stays up
        // until the reload's reply reaches onSuccess(QueryRoomDetailResult), which dismisses it.
        if (!result.getErrcode().equals("0")) {
            dismissLoading();
            showToast(result.getErrmsg());
            return;
        }
        // The renter's status changed: reload the list.
        new ApproveDetailConfirmListener(this).onConfirm();
    }

    @Override
    public void onFailure(String errmsg) {
        dismissLoading();
        showToast(errmsg);
    }
}
