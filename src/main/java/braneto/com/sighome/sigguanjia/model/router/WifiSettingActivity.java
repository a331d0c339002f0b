/*
 * Router Wi-Fi settings screen with an on/off switch and a link to the name and password editor.
 * onCreate asks WifiTimingPresenter for the current Wi-Fi state and sets the switch from it. A tap
 * on the switch sends its new state through SwitchWifiPresenterImpl. If that request fails or is
 * rejected, the switch is flipped back, so it keeps matching the router. onClick serves both the
 * switch and the password row by view id.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback.SwitchWifiView;
import braneto.com.sighome.sigguanjia.callback2.WifiTimingCallback;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityWifiSettingBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryWifiTimingRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SwitchWifiRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryWifiTimingResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SwitchWifiResult;
import braneto.com.sighome.sigguanjia.presenter.QueryWifiTimingCallback;
import braneto.com.sighome.sigguanjia.presenter.SwitchWifiCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.SwitchWifiPresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.WifiTimingPresenter;

public class WifiSettingActivity extends BaseActivity implements View.OnClickListener,WifiTimingCallback,SwitchWifiView {

    private ActivityWifiSettingBinding binding;

    /**
     * Loads the current Wi-Fi state shown by the switch.
     */
    private QueryWifiTimingCallback timingPresenter;
    /**
     * Turns Wi-Fi on or off.
     */
    private SwitchWifiCallback switchPresenter;


    /**
     * 打开/关闭WiFi
     *
     * @param enable true-打开，false-关闭
     */
    private void switchWifi(boolean enable) {

        DialogManager.getInstance().showLoading(this, getResources().getString(R.string.str_operating), true);
        SwitchWifiRequest request = new SwitchWifiRequest();
        // The request carries the state as a string: "1" for on, "0" for off.
        request.setEnable(enable ? "1" : "0");
        switchPresenter.onResult(request);

    }

    /**
     * 查询wifi定时开关状态
     */
    private void queryWifiTiming() {

        // The loading dialog is dismissed in onQueryWifiTimingResult or onQueryWifiTimingFailed.
        DialogManager.getInstance().showLoading(this, getResources().getString(R.string.str_loading1), true);
        QueryWifiTimingRequest request = new QueryWifiTimingRequest();
        request.setDeviceid(BaseApplication.getInstance().getConnectedDeviceId());
        timingPresenter.onResult(request);

    }

    /**
     * 返回定时器信息(请求后台的结果处理)
     */
    @Override
    public void onQueryWifiTimingResult(QueryWifiTimingResult result) {
        DialogManager.getInstance().dismiss();
        if (!result.getErrcode().equals("0")) {
            // On an error code the switch keeps the state it had.
            RequestErrorHandler.handleError(result.getErrcode(), TextUtils.isEmpty(result.getErrmsg()) ? "" : result.getErrmsg(), true, this);
        } else {

            // Only "1" checks the switch; any other value unchecks it.
            if (result.getWifi_status().equals("1")) {
                binding.toggleWifi.setChecked(true);
            } else {
                binding.toggleWifi.setChecked(false);
            }
        }
    }

    /**
     * 返回开关WiFi信息(请求后台的结果处理)
     */
    @Override
    public void onSuccess(SwitchWifiResult result) {
        DialogManager.getInstance().dismiss();
        if (!result.getErrcode().equals("0")) {
            // The tap has already flipped the switch, so on an error code toggle flips it back to
            // the router's actual state. On success nothing more is needed.
            RequestErrorHandler.handleError(result.getErrcode(), TextUtils.isEmpty(result.getErrmsg()) ? "" : result.getErrmsg(), true, this);
            binding.toggleWifi.toggle();
        }
    }

    /**
     * 请求失败，恢复开关状态
     */
    @Override
    public void onFailure(String message) {

        DialogManager.getInstance().dismiss();
        showToast(message);
        // Same rollback as for an error code: the switch goes back to the state it had before the
        // tap.
        binding.toggleWifi.toggle();

    }

    /**
     * 操作失败
     */
    @Override
    public void onQueryWifiTimingFailed(String message) {
        DialogManager.getInstance().dismiss();
        // The switch keeps its default state.
        showToast(message);
    }

    /**
     * 按钮监听事件
     */
    @Override
    public void onClick(View v) {
        // One listener serves both views; ids not listed here are ignored.
        switch (v.getId()) {

            case R.id.toggle_wifi:
                // isChecked already shows the state after the tap, so the request asks for the new
                // state.
                switchWifi(binding.toggleWifi.isChecked());
                break;

            case R.id.ll_wifi_pass:
                // Opens the Wi-Fi name and password editor.
                startActivity(this, SetWifiActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wifi_setting);

        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(getResources().getString(R.string.str_wifi_setting));
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new WifiSettingCloseClick(this));

        timingPresenter = new WifiTimingPresenter(this);
        switchPresenter = new SwitchWifiPresenterImpl(this);

        // Uses a click listener rather than a change listener, so setChecked calls in
        // onQueryWifiTimingResult do not send a switch request.
        binding.toggleWifi.setOnClickListener(this);
        binding.llWifiPass.setOnClickListener(this);

        // Runs after both presenters exist, since the request uses timingPresenter.
        queryWifiTiming();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are null-checked and finished when the screen is destroyed.
        if (timingPresenter != null) {
            timingPresenter.onFinish();
        }
        if (switchPresenter != null) {
            switchPresenter.onFinish();
        }
    }
}
