/*
 * Drives the router firmware upgrade screen. onCreate reads an AppDetail from the "update" intent
 * extra, builds four presenters that call back into this activity, and starts a PeriodicTask that
 * polls the upgrade status. onSuccess maps the device's status code to the screen and stops the
 * task on final states. onDownloadInfoResult turns loaded and total sizes into a 0–100 percentage
 * that updateProgress hands to progressHandler. The package-visible progress fields are shared
 * with RouterUpdateProgressHandler and RouterUpdateTask, which both receive this activity.
 * onDestroy stops the task and finishes every presenter.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.CancelUpdateView;
import braneto.com.sighome.sigguanjia.callback2.DownloadInfoCallback;
import braneto.com.sighome.sigguanjia.callback2.NotifyDeviceUpdateView;
import braneto.com.sighome.sigguanjia.callback.UpdateStatusView;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.PeriodicTask;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityRouterUpdateBinding;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CancelUpdateRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeviceNeedRomoteUpdateRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.NotifyDeviceUpdateRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.RouterDownloadInfoRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CancelUpdateResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DeviceNeedRomoteUpdateResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.NotifyDeviceUpdateResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.RouterDownloadInfoResult;
import braneto.com.sighome.sigguanjia.model.item.AppDetail;
import braneto.com.sighome.sigguanjia.presenter.CancelUpdateCallback;
import braneto.com.sighome.sigguanjia.presenter.DeviceNeedRemoteUpdateCallback;
import braneto.com.sighome.sigguanjia.presenter.NotifyDeviceUpdateCallback;
import braneto.com.sighome.sigguanjia.presenter.RouterDownloadInfoCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.CancelUpdatePresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.DeviceNeedRomoteUpdatePresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.NotifyDeviceUpdatePresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.RouterDownloadInfoPresenter;
import braneto.com.sighome.sigguanjia.utils.NumberFormatUtils;
import braneto.com.sighome.sigguanjia.utils.RotateAnimUtils;
import braneto.com.sighome.sigguanjia.utils.SizeConverter;

public class RouterUpdateActivity extends BaseActivity implements NotifyDeviceUpdateView, UpdateStatusView,DownloadInfoCallback,CancelUpdateView {

    ActivityRouterUpdateBinding binding;

    /**
     * Download percentage from 0 to 100, as computed in onDownloadInfoResult and matching the
     * bar's max set in onCreate.
     */
    int progress = 0;
    /**
     * This class only ever sets it to 0; updateProgress measures progressDelta from it.
     */
    int lastProgress = 0;
    int progressDelta = 0;
    /**
     * Set to true by status "4", by a download reaching 100, and by showInstallingState; this
     * class never sets it back to false.
     */
    boolean installing = false;
    /**
     * Its three size fields are reused to hold download figures: usedSize holds the total image
     * size, totalSize holds the loaded size, and freeSize holds the rate.
     */
    private AppDetail updateInfo;

    /**
     * Receives message 0 from updateProgress and message 1 once a download reaches 100, each sent
     * with a 500 ms delay.
     */
    Handler progressHandler = new RouterUpdateProgressHandler(this);
    private CancelUpdateCallback cancelPresenter;
    private RouterDownloadInfoCallback downloadInfoPresenter;
    private DeviceNeedRemoteUpdateCallback queryPresenter;
    private NotifyDeviceUpdateCallback notifyPresenter;

    /**
     * 更新下载进度条
     */
    private void updateProgress(int progress) {
        // Example: lastProgress 20 and a new progress of 45 give a progressDelta of 25. Each call
        // queues its own delayed message 0; only the 100% branch of onDownloadInfoResult removes
        // pending ones.
        this.progress = progress;
        progressDelta = this.progress - lastProgress;
        progressHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * 显示路由升级错误信息
     */
    private void showErrorState(int messageRes) {
        // Switches to the failure image, stops the spinner animation and shows the re-update
        // button, with the given string resource as the hint.
        binding.ivUpdateRouter.setImageResource(R.mipmap.image_router_update_failed);
        binding.ivUpdateProgress.clearAnimation();
        binding.ivUpdateProgress.setVisibility(View.INVISIBLE);
        binding.tvUpdateContent.setVisibility(View.INVISIBLE);
        binding.btnReUpdate.setVisibility(View.VISIBLE);
        binding.tvUpdateHint.setText(messageRes);
    }

    private PeriodicTask countdownTimer;

    /**
     * 启动定时查询任务
     */
    private void startCountdown() {
        // The task is built only once; later calls, such as the one after a new upgrade command,
        // reuse it and restart it at once.
        if (countdownTimer == null) {
            countdownTimer = new RouterUpdateTask(this);
            countdownTimer.setInterval(3000);

        }
        countdownTimer.startImmediately();
    }

    final void queryUpdateStatus() {
        DeviceNeedRomoteUpdateRequest query = new DeviceNeedRomoteUpdateRequest();
        query.setDeviceid(BaseApplication.getInstance().getConnectedDeviceId());
        // The auth id is the session id up to its first "+", e.g. "abc+xyz" gives "abc"; a session
        // id with no "+" is used whole. The answer arrives in onSuccess.
        query.setAuthid(query.getSessionid().split("\\+")[0]);
        queryPresenter.onResult(query);
    }

    final void cancelUpdate() {
        // The cancelable loading dialog stays up until onCancelUpdateResult or
        // onCancelUpdateFailed dismisses it.
        DialogManager.getInstance().showLoading(this, getResources().getString(R.string.str_canceling), true);
        CancelUpdateRequest request = new CancelUpdateRequest();
        cancelPresenter.onResult(request);
    }


    /**
     *  向服务器发送升级命令
     */
    final void requestUpdate() {
        DialogManager.getInstance().showLoading(this, getResources().getString(R.string.str_request_router_update), true);
        NotifyDeviceUpdateRequest request = new NotifyDeviceUpdateRequest();
        // Uses the same auth id rule as queryUpdateStatus, and the device list holds only the
        // connected device. The reply comes through onNotifyDeviceUpdateResult or
        // onNotifyDeviceUpdateFailed.
        request.setAuthid(request.getSessionid().split("\\+")[0]);
        List<NotifyDeviceUpdateRequest.DevicesBean> devices = new ArrayList<>();
        devices.add(new NotifyDeviceUpdateRequest.DevicesBean(BaseApplication.getInstance().getConnectedDeviceId()));
        request.setDevices(devices);
        notifyPresenter.onResult(request);
    }


    /**
     * 展示升级成功后界面
     */
    private void showUpdateSuccess() {
        // Unlike showErrorState, this also hides the download alarm icon and keeps the re-update
        // button hidden.
        binding.ivUpdateRouter.setImageResource(R.mipmap.image_router_update_success);
        binding.ivDownloadAlarm.setVisibility(View.INVISIBLE);
        binding.ivUpdateProgress.clearAnimation();
        binding.ivUpdateProgress.setVisibility(View.INVISIBLE);
        binding.tvUpdateContent.setVisibility(View.INVISIBLE);
        binding.btnReUpdate.setVisibility(View.INVISIBLE);
        binding.tvUpdateHint.setText(R.string.str_router_update_success);
    }

    /**
     * 发送路由器升级成功广播
     */
    private void broadcastUpdateSuccess() {
        // A plain action string with no extras, so any receiver registered for this action hears
        // of the success.
        Intent intent = new Intent("action_router_update_success");
        sendBroadcast(intent);
    }

    /**
     * 刷新下载进度Views
     */
    private void refreshProgressViews() {
        // The speed text comes from freeSize, which holds the rate. The status text reads loaded
        // over total, because totalSize holds the loaded size. "#.##" keeps at most two decimals,
        // so 1.50 shows as 1.5.
        binding.tvSpeed.setText(NumberFormatUtils.format("#.##",
                updateInfo.getFreeSize().getSize()) + updateInfo.getFreeSize().getUnit() + "/S");
        binding.tvStatus.setText(NumberFormatUtils.format("#.##",
                updateInfo.getTotalSize().getSize()) + updateInfo.getTotalSize().getUnit()
                + "/" + NumberFormatUtils.format("#.##", updateInfo.getUsedSize().getSize())
                + updateInfo.getUsedSize().getUnit());
        // Queues a new delayed progress step for the current value.
        updateProgress(progress);
    }

    /**
     * 取消升级(请求后台的结果处理)
     */
    @Override
    public void onCancelUpdateResult(CancelUpdateResult result) {
        DialogManager.getInstance().dismiss();
        // On an error code the error is reported, with a null or empty message passed as "", and
        // the installing view comes back. On "0" the screen closes once the success dialog is
        // dismissed.
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), TextUtils.isEmpty(result.getErrmsg()) ? "" : result.getErrmsg(), true, this);
            showInstallingState();
        } else {
            DialogManager.getInstance().showSuccessDialog(this, getResources().getString(R.string.str_cancel_success));
            DialogManager.getInstance().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    RouterUpdateActivity.this.finish();
                }
            });
        }
    }

    /**
     * 判断升级结果
     */
    @Override
    public void onSuccess(DeviceNeedRomoteUpdateResult result) {
        // Any error code ends polling with the generic failure view.
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), TextUtils.isEmpty(result.getErrmsg()) ? "" : result.getErrmsg(), true, this);
            if (countdownTimer != null) {
                showErrorState(R.string.str_update_error_unknow);
                countdownTimer.stop();
            }
        } else {
            // An empty device list is taken as success, for example when the router no longer has
            // an update pending. Polling stops and the success broadcast goes out.
            if (result.getDevices().size() == 0) {
                countdownTimer.stop();
                showUpdateSuccess();
                broadcastUpdateSuccess();
            } else {
                // Only the first device's status is read. Statuses "-2", "-3", "-1", "3" and any
                // unknown value stop polling. "4" (installing) and "2" (downloading) keep it
                // running.
                switch (result.getDevices().get(0).getStatus()) {
                    case "-2"://更新下载失败
                        // A failed download also hides the progress block and the content text.
                        binding.layoutProgress.setVisibility(View.GONE);
                        showErrorState(R.string.str_update_error_download_error);
                        binding.tvUpdateContent.setVisibility(View.GONE);
                        countdownTimer.stop();
                        break;
                    case "-3"://镜像验证失败
                        showErrorState(R.string.str_update_error_verify_failed);
                        countdownTimer.stop();
                        break;
                    case "-1"://更新失败
                        showErrorState(R.string.str_update_error_unknow);
                        binding.tvUpdateContent.setVisibility(View.GONE);
                        countdownTimer.stop();
                        break;
                    case "4"://安装中
                        // Does the same as showInstallingState.
                        installing = true;
                        binding.layoutProgress.setVisibility(View.GONE);

                        binding.tvUpdateContent.setVisibility(View.VISIBLE);
                        binding.tvUpdateContent.setText(getResources().getString(R.string.str_router_update_installing));
                        binding.tvUpdateHint.setText(Html.fromHtml(getResources().getString(R.string.str_router_update_not_power_off)));
                        binding.ivUpdateRouter.setImageResource(R.mipmap.icon_router_update);
                        break;
                    case "3"://更新成功
                        showUpdateSuccess();
                        countdownTimer.stop();
                        broadcastUpdateSuccess();

                        break;
                    case "2"://更新下载中
                        // Shows only the downloading text and the spinner; the bar's percentage is
                        // filled in by onDownloadInfoResult.
                        binding.tvUpdateContent.setVisibility(View.VISIBLE);
                        binding.tvUpdateContent.setText(getResources().getString(R.string.str_firm_ware_downloading));
                        binding.tvUpdateHint.setText(Html.fromHtml(getResources().getString(R.string.str_router_download_not_power_off)));
                        binding.ivUpdateRouter.setImageResource(R.mipmap.icon_down_tag);
                        binding.ivUpdateProgress.setVisibility(View.VISIBLE);
                        RotateAnimUtils.startRotation(binding.ivUpdateProgress);
                        break;
                    default:
                        showErrorState(R.string.str_update_error_unknow);
                        countdownTimer.stop();
                }
            }

        }
    }

    /**
     * 发送命令(请求后台的结果处理)
     */
    @Override
    public void onNotifyDeviceUpdateResult(NotifyDeviceUpdateResult result) {
        DialogManager.getInstance().dismiss();
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), TextUtils.isEmpty(result.getErrmsg()) ? "" : result.getErrmsg(), true, this);
        } else {
            // Once the command is accepted, polling restarts. The bar, the three counters and the
            // three sizes are zeroed, so the new run does not start from figures left over from
            // the last one.
            startCountdown();
            binding.downloadProgress.setProgress(0); //进度归0
            progress = 0;
            lastProgress = 0;
            progressDelta = 0;
            updateInfo.setUsedSize(SizeConverter.toFileSize(0));
            updateInfo.setTotalSize(SizeConverter.toFileSize(0));
            updateInfo.setFreeSize(SizeConverter.toFileSize(0));

        }
    }

    /**
     * 判断下载结果
     */
    @Override
    public void onDownloadInfoResult(RouterDownloadInfoResult result) {
        if (!result.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(result.getErrcode(), TextUtils.isEmpty(result.getErrmsg()) ? "" : result.getErrmsg(), true, this);
        } else {
            // A null or empty error message is passed as "".
            binding.layoutProgress.setVisibility(View.VISIBLE);
            //这里已经知道路由器的更新进度，可显示到bar上。
            if (!result.getInfo().getVersize().equals("0")) {
                // Worked in long, then cast: 512 loaded of 2048 gives 51200 / 2048 = 25. When
                // versize is "0" the division is skipped and progress keeps its previous value.
                progress = (int) (Long.valueOf(result.getInfo().getVerloaded_size()) * 100 / (Long.valueOf(result.getInfo().getVersize())));
            }

            // Note the swap: usedSize gets the total and totalSize gets the loaded size, so the
            // screen reads "loaded/total".
            updateInfo.setUsedSize(SizeConverter.toFileSize(Long.valueOf(result.getInfo().getVersize())));
            updateInfo.setTotalSize(SizeConverter.toFileSize(Long.valueOf(result.getInfo().getVerloaded_size())));
            updateInfo.setFreeSize(SizeConverter.toFileSize(Long.valueOf(result.getInfo().getRate())));
            // Below 100 the normal refresh runs. At 100 or more the download is treated as
            // complete and the screen moves to installing.
            if (progress < 100) {
                refreshProgressViews();
            } else {
                installing = true;

                // Only done while the progress block is shown. Pending step messages are removed
                // so they cannot overwrite the final figures, then the bar is set to 100 and
                // message 1 is queued.
                if (binding.layoutProgress.getVisibility() == View.VISIBLE) {
                    progressHandler.removeMessages(0);
                    binding.tvSpeed.setText(NumberFormatUtils.format("#.##",
                            updateInfo.getFreeSize().getSize()) + updateInfo.getFreeSize().getUnit() + "/S");
                    binding.tvStatus.setText(NumberFormatUtils.format("#.##",
                            updateInfo.getTotalSize().getSize()) + updateInfo.getTotalSize().getUnit()
                            + "/" + NumberFormatUtils.format("#.##", updateInfo.getUsedSize().getSize())
                            + updateInfo.getUsedSize().getUnit());
                    binding.downloadProgress.setProgress(100);
                    progressHandler.sendEmptyMessageDelayed(1, 500);
                }

            }
        }
    }

    /**
     * 网络异常
     */
    @Override
    public void onFailure(String message) {
        // Only logs; no dialog is dismissed and the screen does not change.
        Log.e("htpp","网络异常");
    }

    /**
     *  发送升级命令失败
     */
    @Override
    public void onNotifyDeviceUpdateFailed(String message) {
        DialogManager.getInstance().dismiss();
        showToast(message);
    }

    /**
     * 取消升级失败，恢复安装界面
     */
    @Override
    public void onCancelUpdateFailed(String message) {
        // Shows the installing view again after a failed cancel.
        DialogManager.getInstance().dismiss();
        showInstallingState();
    }

    /**
     * 查询路由器下载信息
     */
    public void queryDownloadInfo() {
        // Sends an empty request; the reply is handled by onDownloadInfoResult.
        RouterDownloadInfoRequest downloadInfoRequest = new RouterDownloadInfoRequest();
        downloadInfoPresenter.onResult(downloadInfoRequest);
    }

    /**
     * 请求失败
     */
    @Override
    public void onRequestFailed(String message) {
        // Only dismisses any loading dialog; the screen stays as it is.
        DialogManager.getInstance().dismiss();
    }

    /**
     *  展示安装界面
     */
    public void showInstallingState() {
        installing = true;
        binding.layoutProgress.setVisibility(View.GONE);

        binding.tvUpdateContent.setVisibility(View.VISIBLE);
        binding.tvUpdateContent.setText(getResources().getString(R.string.str_router_update_installing));
        binding.tvUpdateHint.setText(Html.fromHtml(getResources().getString(R.string.str_router_update_not_power_off)));
        binding.ivUpdateRouter.setImageResource(R.mipmap.icon_router_update);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present, since getKey is called on it right away for the title.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_router_update);

        updateInfo = (AppDetail) getIntent().getSerializableExtra("update");

        binding.layoutToolbar.toolbar.setTitle("");
        binding.layoutToolbar.tvTitle.setText(updateInfo.getKey());
        setSupportActionBar(binding.layoutToolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new RouterUpdateCloseClick(this));
        // Clears a static flag on DeviceActivity each time this screen opens.
        DeviceActivity.lockMode = false;

        // The presenters must exist before startCountdown below, because startImmediately may run
        // the task straight away.
        cancelPresenter = new CancelUpdatePresenter(this);
        downloadInfoPresenter = new RouterDownloadInfoPresenter(this);
        queryPresenter = new DeviceNeedRomoteUpdatePresenter(this);
        notifyPresenter = new NotifyDeviceUpdatePresenterImpl(this);

        // Matches the 0–100 percentage computed in onDownloadInfoResult.
        binding.downloadProgress.setMax(100);//下载进度条的满值是100，
        binding.tvUpdateHint.setText(Html.fromHtml(getResources().getString(R.string.str_router_download_not_power_off)));
        // Polling starts at once, without waiting for a new upgrade command.
        startCountdown();

        binding.btnReUpdate.setOnClickListener(new RouterUpdateSkipClick(this));

        binding.btnCancel.setOnClickListener(new RouterUpdateStartClick(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each field is null-checked before use, so teardown works even if onCreate did not
        // finish.
        if (countdownTimer != null) {
            countdownTimer.stop();
        }
        if (downloadInfoPresenter != null) {
            downloadInfoPresenter.onFinish();
        }
        if (cancelPresenter != null) {
            cancelPresenter.onFinish();
        }
        if (queryPresenter != null) {
            queryPresenter.onFinish();
        }
        if (notifyPresenter != null) {
            notifyPresenter.onFinish();
        }
    }
}
