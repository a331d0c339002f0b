/*
 * Runs a firmware update for one lock. onCreate clears the download directory, starts a
 * FirmwareDownloadThread for the URL from the intent, and starts a blinking download animation.
 * sendFirmware passes the downloaded file to BluetoothService with command id 12 and arms a
 * 10-second timeout on handler, while progress and failure broadcasts go to OtaProgressReceiver.
 * The download, send and dialog state sits in package-private fields, and each helper handler,
 * thread, receiver and listener class receives this activity. reportUpgradeResult sends the
 * outcome with start and end times to the server, and onDestroy unregisters the receiver and
 * releases the presenter.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.util.Date;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.OtaUpgradeView;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.databinding.ActivityUpdateVersionBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.request.OTASuccessRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.presenter.OTASuccessCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.OtaUpgradePresenter;
import braneto.com.sighome.sigguanjia.service.BluetoothService;
import braneto.com.sighome.sigguanjia.utils.StorageUtils;

public class UpdateHardwareVersionActivity extends BaseActivity implements OtaUpgradeView {

    ActivityUpdateVersionBinding binding;

    String firmwareUrl;

    OtaDownloadHandler updateHandler;


    int retryCount;
    AlertDialogBuilder downloadFailedDialog;
    AlertDialogBuilder sendFailedDialog;


    private String mac;
    private long startTimeSeconds;
    private String deviceId;


    private final String logTag = "UpdateHardwareVersionActivity";

    File firmwareFile = null;
    /**
     * Cleared in onCreate; the file sent to the lock is downloadDir + firmwareFileName.
     */
    String downloadDir = StorageUtils.getDataDir() + "DOWNLOAD/";
    String firmwareFileName = "hardware_version.bin";
    int downloadProgress = 0;
    boolean isSending = false;
    int sendProgress = 0;

    //固件版本
    private String version;

    //上报升级记录
    private OTASuccessCallback otaPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_version);
        mac = getIntent().getStringExtra("mac");
        firmwareUrl = getIntent().getStringExtra("url");     //固件地址
        version = getIntent().getStringExtra("version");

        // Needs the "extra_gateban" extra to be present, because it is dereferenced without a
        // check.
        deviceId = ((DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban")).getDeviceid();

        // Epoch seconds at screen start; reportUpgradeResult sends it as the start time.
        startTimeSeconds = new Date().getTime() / 1000;

        //升级

        updateHandler = new OtaDownloadHandler(this, Looper.myLooper(), this);

        Message updateMsg = updateHandler.obtainMessage(3, 0);
        updateHandler.sendMessage(updateMsg);
        // 初始化下载路径并删除所有该目录下的文件
        StorageUtils.deleteRecursively(downloadDir);
        //开启下载线程，下载固件
        startDownload(firmwareUrl);
        startDownloadAnimation();

        binding.btnCancelUpdate.setOnClickListener(new OtaCancelClickListener(this));
        //注册广播接收固件发送进度
        IntentFilter filter = new IntentFilter();
        filter.addAction("sigguanjia_ota_progress_action");
        filter.addAction("sigguanjia_ota_update_failed_action");
        registerReceiver(progressReceiver, filter);

        otaPresenter = new OtaUpgradePresenter(this);
    }

    /**
     * 上报升级记录
     *
     * @param success 是否成功
     */
    void reportUpgradeResult(boolean success) {
        OTASuccessRequest request = new OTASuccessRequest();
        OTASuccessRequest.UpgradeRecordBean upgrade_record = new OTASuccessRequest.UpgradeRecordBean();
        upgrade_record.setDeviceid(deviceId);
        upgrade_record.setVersion(version);
        upgrade_record.setStatus((success ? 3 : -1) + "");
        upgrade_record.setStart_time(startTimeSeconds + "");
        upgrade_record.setEnd_time((new Date().getTime() / 1000) + "");
        request.setUpgrade_record(upgrade_record);
        //上报服务器升级结果
        otaPresenter.onResult(request);
    }

    @Override
    public void onSuccess(SimpleResult response) {

    }

    @Override
    public void onFailure(String error) {

    }

    /**
     * 开始下载固件
     *
     * @param fileUrl 文件地址
     */
    final void startDownload(String fileUrl) {
        // Each call starts a new thread, so a retry runs a fresh download.
        Thread thread = new FirmwareDownloadThread(this, fileUrl);
        thread.start();
    }

    /**
     * 重试下载对话框
     */
    final void showDownloadFailedDialog() {
        // Each call builds a new dialog and overwrites the field.
        downloadFailedDialog = new AlertDialogBuilder(this).builder();
        downloadFailedDialog.setMessage(getResources().getString(R.string.str_hardware_download_failed))
                .setNegativeButton(getResources().getString(R.string.str_cancel_update), new OtaExitClickListener(this)).setPositiveButton(getResources().getString(R.string.str_download_again), new OtaRetryClickListener(this))
                .show();
    }


    /**
     * 发送固件
     */
    final void sendFirmware() {
        // Starts the service with command id 12, the file path and name, and the MAC address. It
        // then removes any pending message 0 and posts a new one 10,000 ms later, so repeated
        // calls leave only one timeout pending.
        Intent intent = new Intent();
        intent.putExtra("cmdid", 12);
        intent.putExtra("filepath", downloadDir + firmwareFileName);
        intent.putExtra("filename", firmwareFileName);
        intent.putExtra("mac", mac);
        intent.setClass(this, BluetoothService.class);
        startService(intent);

        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 10 * 1000);
    }

    /**
     * Sends command id 13 with only the MAC address.
     */
    final void cancelSending() {
        Intent intent = new Intent();
        intent.putExtra("cmdid", 13);
        intent.putExtra("mac", mac);
        intent.setClass(this, BluetoothService.class);
        startService(intent);
    }


    final void showSendFailedDialog() {
        // Needs startSendAnimation to have run first, because stopSendAnimation dereferences
        // sendAnimation.
        stopSendAnimation();
        binding.imageSend.setImageResource(R.mipmap.image_send_grey);
        sendFailedDialog = new AlertDialogBuilder(this).builder();
        sendFailedDialog.setMessage(getString(R.string.str_send_error))
                .setNegativeButton(getString(R.string.str_cancel_update), new OtaCloseClickListener(this))
                .setPositiveButton(getString(R.string.str_send_again), new OtaRestartClickListener(this)).show();
    }

    private AnimationDrawable downloadAnimation;

    private AnimationDrawable sendAnimation;

    /**
     * Created once with two 500 ms frames looping, which gives a one-second blink.
     */
    private void startDownloadAnimation() {
        if (downloadAnimation == null) {
            downloadAnimation = new AnimationDrawable();
            downloadAnimation.addFrame(getResources().getDrawable(R.mipmap.image_download_orange), 500);
            downloadAnimation.addFrame(getResources().getDrawable(R.mipmap.image_download_grey), 500);
            downloadAnimation.setOneShot(false);
        }
        //设置帧动画对象到组件中
        binding.imageDownload.setImageDrawable(downloadAnimation);
        downloadAnimation.start();
    }

    /**
     * Needs startDownloadAnimation to have run, which onCreate does.
     */
    final void stopDownloadAnimation() {
        //清除动画
        binding.imageDownload.clearAnimation();
        //停止动画
        downloadAnimation.stop();
        binding.imageDownload.setImageResource(R.mipmap.image_download_orange);
    }

    final void startSendAnimation() {
        if (sendAnimation == null) {
            sendAnimation = new AnimationDrawable();
            sendAnimation.addFrame(getResources().getDrawable(R.mipmap.image_send_orange), 500);
            sendAnimation.addFrame(getResources().getDrawable(R.mipmap.image_send_grey), 500);
            sendAnimation.setOneShot(false);
        }
        //设置帧动画对象到组件中
        binding.imageSend.setImageDrawable(sendAnimation);
        sendAnimation.start();
    }

    final void stopSendAnimation() {
        //清除动画
        binding.imageSend.clearAnimation();
        //停止动画
        sendAnimation.stop();
        binding.imageSend.setImageResource(R.mipmap.image_send_orange);
    }


    /**
     * Progress counters and timestamps start at zero here and are read and written only outside
     * this class.
     */
    int packetIndex = 0;
    int packetCount = 0;
    long downloadStartMillis = 0;
    long sendStartMillis = 0;

    double downloadPercent = 0;
    double sendPercent = 0;


    /**
     * Receives message 0, the send timeout that sendFirmware arms.
     */
    Handler handler = new UpdateHardwareVersionTimerHandler(this);


    BroadcastReceiver progressReceiver = new OtaProgressReceiver(this);


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressReceiver != null) {
            unregisterReceiver(progressReceiver);
        }
        otaPresenter.onFinish();
    }
}
