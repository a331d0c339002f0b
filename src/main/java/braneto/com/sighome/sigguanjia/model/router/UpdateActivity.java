/*
 * Shows the router's current version and the details of a new release from the AppDetail in the
 * "update" extra. The update button, through UpdateRetryClick, leads to requestUpdate. When the
 * server accepts the command, the same AppDetail is passed on to RouterUpdateActivity and this
 * screen closes. A rejected command shows an error dialog, and a failed request shows a toast.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.NotifyDeviceUpdateView;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.UpdateBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.request.NotifyDeviceUpdateRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.NotifyDeviceUpdateResult;
import braneto.com.sighome.sigguanjia.model.item.AppDetail;
import braneto.com.sighome.sigguanjia.presenter.NotifyDeviceUpdateCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.NotifyDeviceUpdatePresenterImpl;

public class UpdateActivity extends BaseActivity implements NotifyDeviceUpdateView {

    private UpdateBinding binding;
    private AppDetail updateInfo;
    private NotifyDeviceUpdateCallback notifyPresenter;

    /**
     *  向服务器发送升级命令
     */
    final void requestUpdate() {

        // The loading dialog is dismissed in both reply callbacks.
        DialogManager.getInstance().showLoading(this, getResources().getString(R.string.str_request_router_update), true);
        NotifyDeviceUpdateRequest request = new NotifyDeviceUpdateRequest();
        // The auth id is the session id up to its first "+". The device list holds only the
        // currently connected device.
        request.setAuthid(request.getSessionid().split("\\+")[0]);
        List<NotifyDeviceUpdateRequest.DevicesBean> devices = new ArrayList<>();
        devices.add(new NotifyDeviceUpdateRequest.DevicesBean(BaseApplication.getInstance().getConnectedDeviceId()));
        request.setDevices(devices);
        notifyPresenter.onResult(request);

    }

    /**
     * 判断升级结果(请求后台的结果处理)
     */
    @Override
    public void onNotifyDeviceUpdateResult(NotifyDeviceUpdateResult result) {
        DialogManager.getInstance().dismiss();

        // Any error code shows one fixed failure dialog and keeps the screen open so the user can
        // try again.
        if (!result.getErrcode().equals("0")) {
            DialogManager.getInstance().showErrorDialog(this, getResources().getString(R.string.str_request_router_update_failed));

        } else {
            Bundle bundle = new Bundle();
            // RouterUpdateActivity reads this extra under the same "update" key and needs it for
            // its title.
            bundle.putSerializable("update", updateInfo);//新版本的信息下发
            startActivityWithExtras(this, RouterUpdateActivity.class,bundle);
            // Finishing here leaves the progress screen as the next screen when the user goes
            // back.
            UpdateActivity.this.finish();
        }


    }

    /**
     * 发送升级命令失败
     */
    @Override
    public void onNotifyDeviceUpdateFailed(String message) {
        DialogManager.getInstance().dismiss();
        showToast(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update);

        // Must be present: getKey, getLabel and getValue are all called on it below.
        updateInfo = (AppDetail) getIntent().getSerializableExtra("update");

        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(updateInfo.getKey());
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new UpdateCloseClick(this));

        // getLabel is shown as the current router version, and getValue is shown as the update
        // details.
        binding.tvMessAboutVersion.setText("当前路由器版本："+ updateInfo.getLabel());
        binding.tvUpdateDetail.setText(updateInfo.getValue());
        notifyPresenter = new NotifyDeviceUpdatePresenterImpl(this);

        binding.btnUpdate.setOnClickListener(new UpdateRetryClick(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null-checked and finished when the screen is destroyed.
        if (notifyPresenter != null) {
            notifyPresenter.onFinish();
        }
    }
}
