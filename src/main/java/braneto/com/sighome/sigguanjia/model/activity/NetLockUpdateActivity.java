/*
 * Shows the remote firmware-update progress of one network lock, identified by the "deviceid"
 * intent extra. onCreate sends message 0 to a progress handler at once and queues message 0 on a
 * timeout handler for ten minutes later. startUpdate starts the spinner and asks the presenter for
 * the update status, and the answer arrives in onSuccess. onSuccess maps the server reply to a
 * success, failure or still-updating screen and records the outcome with
 * BaseApplication.setLockUpdated. Once a final state is shown, it removes pending message 0 from
 * the progress handler.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.CancelUpdateCallback;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityNetLockUpdateBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeviceNeedRomoteUpdateRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DeviceNeedRomoteUpdateResult;
import braneto.com.sighome.sigguanjia.presenter.DeviceNeedRemoteUpdateCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.DeviceNeedRomoteUpdatePresenter;

public class NetLockUpdateActivity extends BaseActivity implements CancelUpdateCallback {

    ActivityNetLockUpdateBinding binding;

    private String deviceId;

    private DeviceNeedRemoteUpdateCallback presenter;

    DeviceNeedRomoteUpdateResult result;

    /**
     * Set true while the server still reports this device as in progress, and false once a final
     * status for it arrives.
     */
    private boolean updating;

    /**
     * 10 * 60 * 1000 = 600000 ms, or ten minutes, used as the delay of the timeout message.
     */
    private int timeout = 10 * 60 * 1000;

    /**
     * Receives message 0 at creation; onSuccess and onDestroy remove its pending message 0 when
     * the update ends or the screen closes.
     */
    Handler handler = new NetLockUpdateProgressHandler(this);

    private Handler timeoutHandler = new NetLockUpdateResultHandler(this);


    /**
     * The linear interpolator keeps the rotation at an even speed instead of easing in and out at
     * each cycle.
     */
    private void showUpdatingAnimation(){
        Animation rotateAnimation = AnimationUtils.loadAnimation(this,
                R.anim.rotate);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        binding.imageLoading.startAnimation(rotateAnimation);
    }

    @Override
    public void onSuccess(DeviceNeedRomoteUpdateResult result) {
        // Errcode "0" means the reply carries a device list, and "200" is shown as a failure; any
        // other code leaves the screen unchanged.
        if(result.getErrcode().equals("0")){
            this.result = result;
            // An empty device list is taken as finished, because no device is still waiting for an
            // update.
            if(result.getDevices().size()==0){
                //升级完成
                binding.tvState.setVisibility(View.GONE);
                binding.imageLoading.clearAnimation();
                binding.imageLoading.setImageDrawable(getResources().getDrawable(R.mipmap.icon_parameter_success));
                binding.tvUpdateState.setText("升级成功");
                BaseApplication.getInstance().setLockUpdated(true);
                handler.removeMessages(0);
            } else {
                // Only entries whose id equals this screen's deviceId are acted on; if none match,
                // the screen stays as it was.
                for(int i=0;i<result.getDevices().size();i++){
                    if(deviceId.equals(result.getDevices().get(i).getDeviceid())){
                        // The status is parsed as an integer, so any negative value means failure.
                        // This check runs before the "3" test: "-3" fails here, "3" succeeds
                        // below, and "1" falls to the updating branch.
                        if(Integer.valueOf(result.getDevices().get(i).getStatus()) < 0){
                            updating = false;
                            binding.tvState.setVisibility(View.GONE);
                            binding.imageLoading.clearAnimation();
                            binding.imageLoading.setImageDrawable(getResources().getDrawable(R.mipmap.icon_parameter_failed));
                            binding.tvUpdateState.setText("升级失败");
                            BaseApplication.getInstance().setLockUpdated(false);
                            handler.removeMessages(0);
                        } else if(result.getDevices().get(i).getStatus().equals("3")){
                            updating = false;
                            binding.tvState.setVisibility(View.GONE);
                            binding.imageLoading.clearAnimation();
                            binding.imageLoading.setImageDrawable(getResources().getDrawable(R.mipmap.icon_parameter_success));
                            binding.tvUpdateState.setText("升级成功");
                            BaseApplication.getInstance().setLockUpdated(true);
                            handler.removeMessages(0);
                        } else {
                            updating = true;
                            binding.tvUpdateState.setText("正在升级，请稍后...");
                            BaseApplication.getInstance().setLockUpdated(false);
                        }
                    }
                }

            }
        } else if(result.getErrcode().equals("200")){
            // This branch reports failure without looking at the device list.
            handler.removeMessages(0);
            binding.imageLoading.clearAnimation();
            binding.imageLoading.setImageDrawable(getResources().getDrawable(R.mipmap.icon_parameter_failed));
            binding.tvUpdateState.setText("升级失败");
            BaseApplication.getInstance().setLockUpdated(false);
        }
    }

    /**
     * Request failures are ignored, so the screen keeps its current state.
     */
    @Override
    public void onFailure(String errormsg) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_net_lock_update);
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText("设备升级");
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new NetLockUpdateCloseClickListener(this));
        // This extra must be present, because onSuccess calls equals on deviceId whenever the
        // device list is not empty.
        deviceId = getIntent().getStringExtra("deviceid");
        presenter = new DeviceNeedRomoteUpdatePresenter(this);
        handler.sendEmptyMessage(0);
        timeoutHandler.sendEmptyMessageDelayed(0,timeout);
    }

    /**
     * Restarts the spinner and sends a status request that carries only deviceId; the reply comes
     * back through onSuccess.
     */
    public void startUpdate(){
        showUpdatingAnimation();
        DeviceNeedRomoteUpdateRequest request = new DeviceNeedRomoteUpdateRequest();
        request.setDeviceid(deviceId);
        presenter.onResult(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are removed so that neither handler delivers to this activity after it
        // is destroyed.
        handler.removeMessages(0);
        timeoutHandler.removeMessages(0);
    }

}
