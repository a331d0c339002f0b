/*
 * Shows the router's current WAN connection type (dhcp, pppoe, static or relay) and leads to the
 * screens that change it. onCreate shows a loading dialog and queries the type. The query is local
 * through NetSettingLoadPresenter when the phone's Wi-Fi SSID matches the bound SSID, and remote
 * through NetSettingPresenter otherwise. Results arrive in onNetSettingResult or onSuccess, and
 * both update the view the same way. The static currentProto is shared with AutoLogActivity and
 * BandDialActivity, which set it after a successful change so that onResume here can redraw
 * without a new query.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.LoadCallback;
import braneto.com.sighome.sigguanjia.callback2.NetSettingCallback;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityNetSettingBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetNetSettingRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetNetSettingResult;
import braneto.com.sighome.sigguanjia.presenter.GetNetSettingCallback;
import braneto.com.sighome.sigguanjia.presenter.SimpleActionListener;
import braneto.com.sighome.sigguanjia.presenter.impl.NetSettingLoadPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.NetSettingPresenter;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

/**
 * 网络连接方式设置界面
 */
public class AccessNetSettingActivity extends BaseActivity implements View.OnClickListener,NetSettingCallback, LoadCallback{
    //当前网络连接方式
    private String proto = "";
    private String defaultAddress = "1.1.1T1";
    private String deviceId = BaseApplication.getInstance().getDeviceInfo().getName();
    private GetNetSettingCallback netSettingPresenter;
    private SimpleActionListener netTypeChecker;
    private ActivityNetSettingBinding binding;
    /**
     * Static so it outlives this activity instance. Only refreshProtoView and the change screens
     * write it, and it keeps its value for the life of the process.
     */
    public static String currentProto = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_net_setting);

        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(getString(R.string.str_net_setting));
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new AccessNetCloseClickListener(this));
        DialogManager.getInstance().showLoading(this, getResources().getString(R.string.str_request_current_net_type),true);
        checkRouterConnection();
        bindClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When onResume runs for the first time, currentProto may still be empty, so the view is
        // left as it is until a query has returned.
        if(!TextUtils.isEmpty(currentProto)){
            // Copies the value a change screen stored, such as "dhcp" after AutoLogActivity
            // succeeds, so refreshProtoView marks it without querying the router again.
            proto = currentProto;
            refreshProtoView();
        }
    }



    /**
     * The local path runs only when a bound SSID is stored and equals the current Wi-Fi SSID. An
     * empty bound SSID always takes the remote request.
     */
    public void checkRouterConnection(){
        netTypeChecker = new NetSettingLoadPresenter(this);
        // 手机已连接绑定的路由器时直接查询，否则走远程请求
        if(!BaseApplication.getInstance().getBindedSsid().equals("") &&
                ByteUtils.getWifiSsid(this).equals(BaseApplication.getInstance().getBindedSsid())){
            netTypeChecker.onConfirm();
        } else {
            requestNetSetting();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // netSettingPresenter exists only if the remote path ran, so it is null-checked before
        // being finished.
        if(netSettingPresenter != null){
            netSettingPresenter.onFinish();
        }

        if(netTypeChecker != null){
            netTypeChecker.onCancel();
        }
    }



    public void requestNetSetting(){
        netSettingPresenter = new NetSettingPresenter(this);
        GetNetSettingRequest request = new GetNetSettingRequest();
        // The request carries the device id the application reports as currently connected.
        request.setDeviceid(BaseApplication.getInstance().getConnectedDeviceId());
        netSettingPresenter.onResult(request);
    }

    @Override
    public void onSuccess(GetNetSettingResult result) {
        DialogManager.getInstance().dismiss();
        // Only errcode "0" is success. Any other code goes to RequestErrorHandler with the server
        // message, or an empty string when there is none.
        if(result.getErrcode().equals("0")){
           proto = result.getInfo().getProto();
           refreshProtoView();
        } else {
            RequestErrorHandler.handleError(result.getErrcode(), !TextUtils.isEmpty(result.getErrmsg()) ? result.getErrmsg() : "" ,true,this);
        }
    }

    /**
     * INVISIBLE, unlike GONE, keeps each label's space, so the layout does not shift when one
     * label becomes visible.
     */
    private void hideAllStatusIcons(){
        binding.tvCurSetBand.setVisibility(View.INVISIBLE);
        binding.tvCurSetAuto.setVisibility(View.INVISIBLE);
        binding.tvCurSetManu.setVisibility(View.INVISIBLE);
    }

    /**
     * A remote failure dismisses the loading dialog and shows the error message.
     */
    @Override
    public void onFailure(String errorMsg) {
        DialogManager.getInstance().dismiss();
        showToast(errorMsg);
    }

    /**
     * Clears all labels, then highlights the icon and shows the label for the current proto.
     * "relay" resets all three icons and shows no label. Any other value, including the initial
     * empty string, shows a warning dialog and leaves currentProto unchanged.
     */
    private void refreshProtoView(){
        hideAllStatusIcons();
        switch (proto){
            case "dhcp":
                binding.imaAuto.setImageResource(R.mipmap.icon_auto_log_pressed);
                binding.tvCurSetAuto.setVisibility(View.VISIBLE);
                binding.imaBand.setImageResource(R.mipmap.icon_band_dial);
                binding.imaManu.setImageResource(R.mipmap.icon_manual_log);
                // Only recognised values are stored in currentProto, so onResume never redraws an
                // unknown type.
                currentProto = proto;
                break;

            case "pppoe":
                binding.imaBand.setImageResource(R.mipmap.icon_band_dial_pressed);
                binding.tvCurSetBand.setVisibility(View.VISIBLE);
                binding.imaAuto.setImageResource(R.mipmap.icon_auto_log);
                binding.imaManu.setImageResource(R.mipmap.icon_manual_log);
                currentProto = proto;
                break;

            case "static":
                binding.imaManu.setImageResource(R.mipmap.icon_manual_log_pressed);
                binding.tvCurSetManu.setVisibility(View.VISIBLE);
                binding.imaAuto.setImageResource(R.mipmap.icon_auto_log);
                binding.imaBand.setImageResource(R.mipmap.icon_band_dial);
                currentProto = proto;
                break;

            case "relay":
                binding.imaAuto.setImageResource(R.mipmap.icon_auto_log);
                binding.imaBand.setImageResource(R.mipmap.icon_band_dial);
                binding.imaManu.setImageResource(R.mipmap.icon_manual_log);
                currentProto = proto;
                break;

            default:
                DialogManager.getInstance().showWarningDialog(this,getResources().getString(R.string.str_request_current_net_type_failed));
                break;
        }
    }

    /**
     * Hides the labels first, so nothing is marked until a query result arrives.
     */
    protected void bindClickListeners() {
        hideAllStatusIcons();
        binding.bandDial.setOnClickListener(this);
        binding.autoLog.setOnClickListener(this);
        binding.manualLog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each option opens its screen only when the phone is on the bound router's Wi-Fi. Here an
        // empty stored bound SSID counts as not connected, whereas the change screens themselves
        // accept it.
        switch (v.getId()){
            case R.id.band_dial:
                if(!BaseApplication.getInstance().getBindedSsid().equals("")&& ByteUtils.getWifiSsid(this).
                        equals(BaseApplication.getInstance().getBindedSsid()))
                    startActivity(AccessNetSettingActivity.this, BandDialActivity.class);
                else DialogManager.getInstance().showWarningDialog(this,getString(R.string.str_connect_leu));
                break;

            case R.id.auto_log:
                if(!BaseApplication.getInstance().getBindedSsid().equals("")&& ByteUtils.getWifiSsid(this).
                        equals(BaseApplication.getInstance().getBindedSsid()))
                    startActivity(AccessNetSettingActivity.this, AutoLogActivity.class);
                else DialogManager.getInstance().showWarningDialog(this,getString(R.string.str_connect_leu));
                break;

            case R.id.manual_log:
                if(!BaseApplication.getInstance().getBindedSsid().equals("")&& ByteUtils.getWifiSsid(this).
                        equals(BaseApplication.getInstance().getBindedSsid()))
                    startActivity(AccessNetSettingActivity.this, ManuLogActivity.class);
                else DialogManager.getInstance().showWarningDialog(this,getString(R.string.str_connect_leu));
                break;

            default:
                break;
        }
    }

    @Override
    public void onNetSettingResult(GetNetSettingResult result) {
        // Same handling as onSuccess, for results delivered through NetSettingCallback.
        DialogManager.getInstance().dismiss();
        if(result.getErrcode().equals("0")){
            proto = result.getInfo().getProto();
            refreshProtoView();
        } else {
            RequestErrorHandler.handleError(result.getErrcode(), !TextUtils.isEmpty(result.getErrmsg()) ? result.getErrmsg() : "" ,true,this);
        }
    }

    @Override
    public void onNetSettingError(String errorMsg) {
        // Closes the loading dialog and shows the error, leaving the icons as they were.
        DialogManager.getInstance().dismiss();
        showToast(errorMsg);
    }
}
