/*
 * Lists the Bluetooth keys shared on one lock. onCreate reads the device and room extras and
 * builds the adapter over keyList and the presenter, but does not load anything. onResume calls
 * loadKeys each time the screen comes to the front, so keys changed on other screens or cancelled
 * through the adapter show up on return. onSuccess refills keyList in place and switches between
 * the list and the empty layout. loadKeys is public so other code can start a reload.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.GetBluKeysView;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ShareListBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetBluKeysRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetBluKeysResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;
import braneto.com.sighome.sigguanjia.model.adapter.ShareListAdapter;
import braneto.com.sighome.sigguanjia.presenter.GetBluKeysCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.GetBluKeysPresenter;

/**
 * Bluetooth keys shared for the lock in "extra_gateban" of the room in "room"; a key opens
 * ModifyKeyActivity, and the adapter cancels keys.
 */
public class ShareListActivity extends BaseActivity implements GetBluKeysView {
    private ShareListBinding binding;
    DevicesListResult.DevicesBean device;
    QueryRoomListResult.ApartmentListBean room;
    /**
     * This list is shared with the adapter. onSuccess refills it in place instead of replacing it,
     * so the adapter's reference stays valid.
     */
    List<GetBluKeysResult.BleKeyListBean> keyList = new ArrayList<>();
    private ShareListAdapter adapter;
    private GetBluKeysCallback keysPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_list);
        device = (DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");
        room = (QueryRoomListResult.ApartmentListBean) getIntent().getSerializableExtra("room");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText("钥匙列表");
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ShareListCloseListener(this));

        // The room and device are passed in so the adapter can act on a single key, such as
        // cancelling it.
        adapter = new ShareListAdapter(this, keyList, room, device);
        binding.shareList.setAdapter(adapter);
        binding.shareList.setOnItemClickListener(new ShareListItemClickListener(this));
        keysPresenter = new GetBluKeysPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load also happens here, since onCreate starts none; every return to this
        // screen reloads the keys.
        loadKeys();
    }

    /**
     * Reloads the lock's shared keys from the server.
     */
    public void loadKeys() {
        GetBluKeysRequest request = new GetBluKeysRequest();
        // The device comes from the intent extra and must be present.
        request.setDeviceid(device.getDeviceid());
        keysPresenter.onResult(request);
    }

    @Override
    public void onSuccess(GetBluKeysResult result) {
        // A non-"0" errcode goes to RequestErrorHandler, using str_normal_error when the server
        // sends no message; the current list is kept.
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), result.getErrmsg() != null ? result.getErrmsg() : getString(R.string.str_normal_error), false, this);
            return;
        }
        // Clearing first makes a reload replace the keys; a null key list leaves the list empty,
        // which shows the no-device layout.
        keyList.clear();
        if (result.getBle_key_list() != null)
            keyList.addAll(result.getBle_key_list());
        adapter.setKeys(keyList);
        binding.layNodevice.setVisibility(keyList.size() == 0 ? View.VISIBLE : View.GONE);
        binding.shareList.setVisibility(keyList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFailure(String errmsg) {
        // A failed request only shows a toast and keeps the previously shown keys.
        showToast(errmsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        keysPresenter.onFinish();
    }
}
