/*
 * Switches the router to automatic IP (DHCP). Tapping the enter button checks that the phone is on
 * Wi-Fi and on the bound router, shows a loading dialog and asks DhcpPresenterImpl to apply the
 * setting. The result comes back in onSuccess or onFailure. On success it writes "dhcp" into
 * AccessNetSettingActivity.currentProto so that screen redraws on resume, and a dismiss listener
 * on the success dialog handles what follows.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.DhcpSetCallback;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityAutoLogBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.presenter.ConfirmCancelListener;
import braneto.com.sighome.sigguanjia.presenter.impl.DhcpPresenterImpl;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;
import braneto.com.sighome.sigguanjia.utils.NetTypeUtil;
import braneto.com.sighome.sigguanjia.utils.NetworkType;

public class AutoLogActivity extends BaseActivity implements View.OnClickListener, DhcpSetCallback{

    private ConfirmCancelListener dhcpPresenter;
    private ActivityAutoLogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auto_log);
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(getResources().getString(R.string.str_auto_log_IP));
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new AutoLogCloseClick(this));
        binding.btnEnter.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(dhcpPresenter != null){
            dhcpPresenter.onCancel();
        }
    }

    /**
     * Creates a new presenter on each submit, and onDestroy cancels only the most recent one.
     */
    public void submitDhcp(){
        dhcpPresenter = new DhcpPresenterImpl(this);
        dhcpPresenter.onConfirm();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_enter:
                // The outer check refuses non-Wi-Fi connections as remote use. The inner check
                // passes when no bound SSID is stored or when it equals the current SSID.
                if (NetTypeUtil.getNetworkType(this) == NetworkType.wifi)
                    if(BaseApplication.getInstance().getBindedSsid().equals("") ||
                            ByteUtils.getWifiSsid(this).equals(BaseApplication.getInstance().getBindedSsid())) {
                        DialogManager.getInstance().showLoading(this,getResources().getString(R.string.str_is_submit),true);
                        submitDhcp();
                    }
                    else DialogManager.getInstance().showWarningDialog(this,getResources().getString(R.string.str_prompt_connect_binded_router));
                else DialogManager.getInstance().showWarningDialog(this,getResources().getString(R.string.str_function_not_support_remote));
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(SimpleResult result) {
        DialogManager.getInstance().dismiss();
        // Only "0" is success; any other code shows a generic failure dialog instead of the server
        // message.
        if(result.getErrcode().equals("0")) {
            AccessNetSettingActivity.currentProto = "dhcp";
            DialogManager.getInstance().showSuccessDialog(this,getResources().getString(R.string.str_set_dhcp_success));
            DialogManager.getInstance().setOnDismissListener(new AutoLogDismissListener(this));
        } else DialogManager.getInstance().showErrorDialog(this,getResources().getString(R.string.str_set_dhcp_failed));
    }

    /**
     * A request-level failure closes the loading dialog and shows the message, and currentProto is
     * left unchanged.
     */
    @Override
    public void onFailure(String errorMsg) {
        DialogManager.getInstance().dismiss();
        showToast(errorMsg);
    }
}
