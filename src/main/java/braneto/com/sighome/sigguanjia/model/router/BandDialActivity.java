/*
 * Sets the router to PPPoE dial-up with an account and password typed by the user. onClick checks
 * Wi-Fi and the bound router, requires both fields to be non-blank, shows a loading dialog and
 * passes a SetPPPoeRequest to PppoePresenterImpl. The outcome returns in onSuccess or onFailure.
 * Success stores "pppoe" in AccessNetSettingActivity.currentProto so the overview screen redraws
 * on resume, and the success dialog's dismiss listener takes over from there.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.PppoeSetCallback;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityBandDialBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SetPPPoeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.presenter.SetPPPoeCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.PppoePresenterImpl;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;
import braneto.com.sighome.sigguanjia.utils.NetTypeUtil;
import braneto.com.sighome.sigguanjia.utils.NetworkType;

public class BandDialActivity extends BaseActivity implements View.OnClickListener,PppoeSetCallback {
    private SetPPPoeCallback pppoePresenter;
    private ActivityBandDialBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_band_dial);
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(getString(R.string.str_band_dial_log));
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new BandDialCloseClick(this));
        binding.btnEnter.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(pppoePresenter != null){
            pppoePresenter.onFinish();
        }
    }




    /**
     * Builds a fresh presenter and request for each submission. The credentials are sent exactly
     * as passed in, and onDestroy finishes only the latest presenter.
     */
    public void submitPppoe(String name, String pass){
        pppoePresenter = new PppoePresenterImpl(this);
        SetPPPoeRequest entity = new SetPPPoeRequest();
        entity.setUsername(name);
        entity.setPassword(pass);
        pppoePresenter.onResult(entity);
    }

    @Override
    public void onSuccess(SimpleResult result) {
        DialogManager.getInstance().dismiss();
        // Only "0" is success. Other codes go to RequestErrorHandler with the server message, or
        // an empty string when none is given.
        if(result.getErrcode().equals("0")){
            AccessNetSettingActivity.currentProto = "pppoe";
            DialogManager.getInstance().showSuccessDialog(this,getResources().getString(R.string.str_set_pppoe_success));
            DialogManager.getInstance().setOnDismissListener(new BandDialDismissListener(this));
        } else {
            RequestErrorHandler.handleError(result.getErrcode(), !TextUtils.isEmpty(result.getErrmsg()) ? result.getErrmsg() : "" ,true,this);
        }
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

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_enter:
                // A non-Wi-Fi connection is treated as remote access and refused with a warning.
                if (NetTypeUtil.getNetworkType(this) == NetworkType.wifi) {
                    // Passes when no bound SSID is stored or when the current Wi-Fi SSID equals
                    // it; otherwise the user is asked to join the bound router.
                    if (BaseApplication.getInstance().getBindedSsid().equals("") ||
                            ByteUtils.getWifiSsid(this).equals(BaseApplication.getInstance().getBindedSsid())) {
                        String account = binding.etAccount.getText();
                        String band_pass = binding.etBandPass.getText();
                        // Both fields are tested after ByteUtils.trim but submitted as typed. The
                        // account is checked first, so only one error dialog appears even when
                        // both fields are empty.
                        if (ByteUtils.trim(account).equals("")) {
                            DialogManager.getInstance().showErrorDialog(this, getResources().getString(R.string.str_prompt_input_pppoe_name));
                            // This break leaves the switch early, so no loading dialog or request
                            // follows the error dialog.
                            break;
                        } else if (ByteUtils.trim(band_pass).equals("")) {
                            DialogManager.getInstance().showErrorDialog(this, getResources().getString(R.string.str_prompt_input_pppoe_pass));
                            break;
                        } else {
                            DialogManager.getInstance().showLoading(this, getResources().getString(R.string.str_is_submit), true);
                            submitPppoe(account, band_pass);
                        }
                    } else
                        DialogManager.getInstance().showWarningDialog(this, getResources().getString(R.string.str_prompt_connect_binded_router));
                } else DialogManager.getInstance().showWarningDialog(this,getResources().getString(R.string.str_function_not_support_remote));
                break;

            default:
                break;
        }
    }
}
