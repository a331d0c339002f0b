/*
 * Shows and edits the router's Wi-Fi name and password. onCreate shows a loading dialog and asks
 * WifiPresenter for the current settings. onGetWifiResult fills both fields and keeps copies in
 * ssid and password. The submit button, through SetWifiSubmitClick, leads to saveWifiSettings,
 * whose reply in onSuccess shows a dialog and closes the screen after a successful save. Each
 * failure path dismisses the loading dialog.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback.SetWifiView;
import braneto.com.sighome.sigguanjia.callback2.WifiInfoCallback;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivitySetWifiBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetWifiRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SetWifiRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetWifiResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SetWifiResult;
import braneto.com.sighome.sigguanjia.presenter.GetWifiCallback;
import braneto.com.sighome.sigguanjia.presenter.SetWifiCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.SetWifiPresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.WifiPresenter;

public class SetWifiActivity extends BaseActivity implements WifiInfoCallback,SetWifiView {

    ActivitySetWifiBinding binding;
    private SetWifiCallback setWifiPresenter;
    private GetWifiCallback wifiInfoPresenter;
    /**
     * Both start as "" and are replaced only by a successful fetch.
     */
    String ssid = "";
    String password = "";

    /**
     * 保存WiFi设置
     */
    void saveWifiSettings(String ssid, String pass) {

        // The values go into the request as given; the reply arrives in onSuccess or onFailure.
        SetWifiRequest request = new SetWifiRequest();
        request.setSsid(ssid);
        request.setKey(pass);
        setWifiPresenter.onResult(request);
    }


    /**
     * 监听按钮事件
     */
    private void setupListeners() {

        // The only listener set here is for the submit button.
        binding.ensure.setOnClickListener(new SetWifiSubmitClick(this));

    }

    /**
     * 请求wifi配置信息
     */
    private void requestWifiInfo() {

        GetWifiRequest getWifiRequest = new GetWifiRequest();
        // An empty request; the reply arrives in onGetWifiResult or onGetWifiFailed.
        wifiInfoPresenter.onResult(getWifiRequest);

    }

    /**
     * 获取wifi配置信息(请求后台的结果处理)
     */
    @Override
    public void onGetWifiResult(GetWifiResult getWifiResult) {
        // Dismisses the dialog opened in onCreate. On an error code the fields are left as they
        // were.
        DialogManager.getInstance().dismiss();
        if (!getWifiResult.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(getWifiResult.getErrcode(), TextUtils.isEmpty(getWifiResult.getErrmsg()) ? "" : getWifiResult.getErrmsg(), true, this);
        } else {
            ssid = getWifiResult.getInfo().getSsid();
            password = getWifiResult.getInfo().getKey();

            binding.etWifiName.setText(ssid);
            binding.etWifiPassword.setText(password);
        }
    }

    /**
     * 设置wifi配置信息(请求后台的结果处理)
     */
    @Override
    public void onSuccess(SetWifiResult setWifiResult) {

        DialogManager.getInstance().dismiss();
        // Any error code shows one fixed failure message; the server's errmsg is not shown.
        if (!setWifiResult.getErrcode().equals("0")) {

            DialogManager.getInstance().showErrorDialog(this,getResources().getString(R.string.str_wifi_setting_failed));

        } else {

            DialogManager.getInstance().showSuccessDialog(this, getResources().getString(R.string.str_set_wifi_success));
            // The screen closes only when the success dialog is dismissed.
            DialogManager.getInstance().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                    SetWifiActivity.this.finish();
                }
            });
        }
    }

    /**
     * 网络异常
     */
    @Override
    public void onFailure(String message) {
        DialogManager.getInstance().dismiss();
        // Shows the failure message as a toast; the screen stays open.
        showToast(message);
    }

    /**
     * 请求获取wifi信息失败的错误处理
     */
    @Override
    public void onGetWifiFailed(String message) {
        DialogManager.getInstance().dismiss();
        showToast(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_wifi);

        binding.layoutToolbar.toolbar.setTitle("");
        binding.layoutToolbar.tvTitle.setText(getResources().getString(R.string.str_wifi_setting));
        setSupportActionBar(binding.layoutToolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new SetWifiCloseClick(this));

        setWifiPresenter = new SetWifiPresenterImpl(this);//设置Wifi
        wifiInfoPresenter = new WifiPresenter(this);//获取Wifi信息

        // The loading dialog must open before the request, because each reply path dismisses it.
        DialogManager.getInstance().showLoading(this, getResources().getString(R.string.str_requesting), true);
        requestWifiInfo();
        setupListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are null-checked and finished when the screen goes away.
        if (setWifiPresenter != null) {
            setWifiPresenter.onFinish();
        }
        if (wifiInfoPresenter != null) {
            wifiInfoPresenter.onFinish();
        }
    }
}
