/*
 * Reads four dotted IPv4 addresses from the form and sends them as a SetStaticRequest through
 * StaticIpServiceImpl, but only when the phone is on Wi-Fi and either no SSID is bound or the
 * current SSID equals the bound one. The presenter answers through onSuccess or onFailure, and
 * each of them dismisses the loading dialog that onClick opened. On success the activity records
 * "static" in AccessNetSettingActivity.currentProto and shows a success dialog, whose dismiss
 * listener is a ManuLogDismissListener for this activity. A new presenter is made for each
 * submission, so onDestroy finishes only the one created last, if there is one.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.SetStaticIpView;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityManuLogBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SetStaticRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.presenter.SetStaticCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.StaticIpServiceImpl;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;
import braneto.com.sighome.sigguanjia.utils.NetTypeUtil;
import braneto.com.sighome.sigguanjia.utils.NetworkType;

/**
 * Sets a static WAN address on the router: IP, subnet mask, gateway and DNS, each a dotted IPv4
 * address. It follows the same Wi-Fi and bound-SSID rules as AutoLogActivity.
 */
public class ManuLogActivity extends BaseActivity implements View.OnClickListener, SetStaticIpView {

    /**
     * Null until the first valid submission and replaced by each later one.
     */
    private SetStaticCallback staticPresenter;
    private ActivityManuLogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manu_log);
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(getString(R.string.str_manu_log));
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ManuLogCloseListener(this));
        binding.btnEnter.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A user who leaves without submitting never created a presenter, so there is nothing to
        // finish.
        if (staticPresenter != null) {
            staticPresenter.onFinish();
        }
    }

    /**
     * Builds a fresh presenter bound to this view for every call, so its answer comes back to this
     * activity's onSuccess or onFailure.
     */
    public void submitStatic(String ip, String netmask, String gateway, String dns) {
        staticPresenter = new StaticIpServiceImpl(this);
        SetStaticRequest request = new SetStaticRequest();
        request.setIpaddr(ip);
        request.setNetmask(netmask);
        request.setGateway(gateway);
        request.setDns(dns);
        staticPresenter.onResult(request);
    }

    private static boolean isIpAddress(String text) {
        return !TextUtils.isEmpty(text) && Patterns.IP_ADDRESS.matcher(text).matches();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_enter:
                // Anywhere but on Wi-Fi the form is not sent, and a warning explains that remote
                // use is not supported.
                if (NetTypeUtil.getNetworkType(this) == NetworkType.wifi) {
                    // An empty bound SSID lets any Wi-Fi through; otherwise the current SSID must
                    // match the bound one, or a warning asks for the bound router.
                    if (BaseApplication.getInstance().getBindedSsid().equals("") ||
                            ByteUtils.getWifiSsid(this).equals(BaseApplication.getInstance().getBindedSsid())) {
                        String ip = binding.etIp.getText().toString().trim();
                        String netmask = binding.etSubNetMask.getText().toString().trim();
                        String gateway = binding.etGateWay.getText().toString().trim();
                        String dns = binding.etDns.getText().toString().trim();
                        // All four fields must pass; a single bad one shows the error hint and
                        // leaves the switch without sending anything, and a later valid submit
                        // hides the hint again.
                        if (!isIpAddress(ip) || !isIpAddress(netmask) || !isIpAddress(gateway) || !isIpAddress(dns)) {
                            binding.tvErrorHint.setVisibility(View.VISIBLE);
                            break;
                        }
                        binding.tvErrorHint.setVisibility(View.INVISIBLE);
                        // The loading dialog stays up until onSuccess or onFailure dismisses it.
                        DialogManager.getInstance().showLoading(this, getResources().getString(R.string.str_is_submit), true);
                        submitStatic(ip, netmask, gateway, dns);
                    } else
                        DialogManager.getInstance().showWarningDialog(this, getResources().getString(R.string.str_prompt_connect_binded_router));
                } else
                    DialogManager.getInstance().showWarningDialog(this, getResources().getString(R.string.str_function_not_support_remote));
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(SimpleResult result) {
        DialogManager.getInstance().dismiss();
        if (result.getErrcode().equals("0")) {
            // AccessNetSettingActivity shows the static mode when it resumes.
            AccessNetSettingActivity.currentProto = "static";
            DialogManager.getInstance().showSuccessDialog(this, getResources().getString(R.string.str_set_static_success));
            // The listener is set after the dialog is shown, so closing the success dialog hands
            // control to ManuLogDismissListener.
            DialogManager.getInstance().setOnDismissListener(new ManuLogDismissListener(this));
        } else {
            // Any other code goes to RequestErrorHandler with the server's message, or an empty
            // string when the server sent none.
            RequestErrorHandler.handleError(result.getErrcode(), !TextUtils.isEmpty(result.getErrmsg()) ? result.getErrmsg() : "", true, this);
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        DialogManager.getInstance().dismiss();
        showToast(errorMsg);
    }
}
