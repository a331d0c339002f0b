/*
 * Lets the user restart the connected router. Tapping the image or the hint opens a confirmation
 * dialog. sendRestartRequest shows a loading dialog and sends a RestartRouterRequest through the
 * presenter. When onSuccess gets errcode "0", the screen switches to its waiting state, a
 * RestartTask is started and a receiver is registered for Wi-Fi network state changes. Other codes
 * go to RequestErrorHandler, and onFailure shows the message as a toast.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.RestartRouterView;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.RestartRouterBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.RestartRouterRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.RestartRouterResult;
import braneto.com.sighome.sigguanjia.model.item.DeviceDetail;
import braneto.com.sighome.sigguanjia.presenter.RestartRouterCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.RestartRouterPresenter;
import braneto.com.sighome.sigguanjia.tools.SystemBarTint;

/**
 * 重启路由
 */

public class RestartRouterActivity extends BaseActivity implements View.OnClickListener,RestartRouterView{
    /**
     * Read from the "router" extra. The restart request does not use it; the device id comes from
     * BaseApplication.
     */
    DeviceDetail router;
    /**
     * Starting value of the countdown shown in the waiting text; it is package-visible so helper
     * classes in this package can read it.
     */
    int countdownSeconds=60;
    boolean isRebooting=false;
    RestartTask restartTask;
    /**
     * Handler subclass that holds this activity, so helper classes can post countdown messages to
     * it.
     */
    Handler countdownHandler = new RestartCountdownHandler(this);
    AlertDialogBuilder resultDialog;
    RestartRouterBinding binding;
    private RestartRouterCallback presenter;

    /**
     * The confirmation dialog is built once and reused. Its positive button uses
     * RestartRouterRetryClick and its negative button uses RestartRouterDialogClick.
     */
    private void showConfirmDialog(){
        if(resultDialog==null){
            resultDialog = new AlertDialogBuilder(this)
                    .builder()
                    .setTitle(getResources().getString(R.string.str_restart_title))
                    .setCancelable(true)
                    .setMessage(getResources().getString(R.string.str_restart_info))
                    .setPositiveButton(getResources().getString(R.string.str_restart_now),
                            new RestartRouterRetryClick(this))
                    .setNegativeButton(getResources().getString(R.string.str_donot_restart),
                            new RestartRouterDialogClick(this));
        }
        resultDialog.show();
    }


    /**
     * Package-private and final so a click helper can call it. The loading dialog shown here is
     * dismissed in onSuccess or onFailure.
     */
    final void sendRestartRequest(){
        showLoading(getResources().getString(R.string.str_is_rebooting_router),true);
        RestartRouterRequest request = new RestartRouterRequest();
        request.setDeviceid(BaseApplication.getInstance().getConnectedDeviceId());
        presenter.onResult(request);
    }

    private void showRestartingState(){//进入重启等待中界面
        // Removing the image's listener stops it from reopening the confirmation dialog while the
        // router restarts.
        binding.imageRestart.setOnClickListener(null);
        binding.restartTime.setVisibility(View.VISIBLE);
        // The int is turned into a string for the format argument; with the initial 60 the text is
        // str_restart_time filled with "60".
        String timeStr = ""+countdownSeconds;
        binding.restartTime.setText(getResources().getString(R.string.str_restart_time,timeStr));
        binding.restartHint.setText(R.string.str_restarting);
        binding.imageRestart.setBackgroundResource(R.mipmap.background_restart_router_wait);
        binding.imageRestart.setImageResource(R.mipmap.image_router_restarting);
    }

    /**
     * Hides the countdown and swaps the hint text. It keeps the same images as the waiting state.
     */
    final void showRestartSuccess(){
        binding.restartTime.setVisibility(View.GONE);
        binding.restartHint.setText(R.string.str_reboot_router_success);
        binding.imageRestart.setBackgroundResource(R.mipmap.background_restart_router_wait);
        binding.imageRestart.setImageResource(R.mipmap.image_router_restarting);
    }

    /**
     * Created along with the activity but registered only after a successful restart request.
     */
    private BroadcastReceiver wifiReceiver = new RestartWifiReceiver(this);

    private void registerWifiReceiver(){
        IntentFilter filter = new IntentFilter();
        // Only network state change broadcasts are delivered to the receiver.
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(wifiReceiver,filter);
    }

    @Override
    public void onSuccess(RestartRouterResult result) {
        dismissLoading();
        if(!result.getErrcode().equals("0")){
            // A null or empty errmsg is passed on as "", so the handler always gets a non-null
            // message.
            String error_msg = TextUtils.isEmpty(result.getErrmsg())?"":result.getErrmsg();
            RequestErrorHandler.handleError(result.getErrcode(),error_msg,true,this);
        }else{
            // The waiting UI is shown first, then the task is started, and only then is the
            // receiver registered, so Wi-Fi events arrive once the countdown is running.
            showRestartingState();
            restartTask = new RestartTask(this);
            restartTask.execute(null,null,null);
            registerWifiReceiver();
        }
    }

    @Override
    public void onFailure(String msg) {
        dismissLoading();
        showToast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The image and the hint both open the same confirmation dialog.
            case R.id.iv_restart:
                showConfirmDialog();
                break;
            case R.id.tv_restart_hint:
                showConfirmDialog();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_restart_router);
        router = (DeviceDetail) getIntent().getSerializableExtra("router");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(getResources().getString(R.string.str_restart_router));
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new RestartRouterCloseClick(this));
        presenter = new RestartRouterPresenter(this);
        binding.imageRestart.setOnClickListener(this);
        binding.restartHint.setOnClickListener(this);

        // The translucent status bar and its light blue tint are applied only on KitKat (API 19)
        // and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setStatusBarTranslucent(true);
            SystemBarTint tintManager = new SystemBarTint(this);
            tintManager.setStatusBarVisible(true);
            tintManager.setStatusBarBackground(R.color.color_default_light_blue);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its work once the activity is gone.
        if(presenter!=null){
            presenter.onFinish();
        }
    }
}
