/*
 * Runs a device firmware upgrade from one screen. onCreate reads the device, versions and download
 * url from the launching intent, registers a broadcast receiver and creates the message handler
 * and presenter, so it must run before any other step. startUpgrade then clears the download
 * folder and starts an ApkDownloadThread for the url. extractTarArchive unpacks the archive, and
 * sendFirmwareFile asks BluetoothService to push master.bin while timeout messages are queued on
 * timeoutHandler. The result is sent through reportUpgradeResult, and the layout swaps between
 * start, progress, error and done panels.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.OtaUpgradeView;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.UpdateLockBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.request.OTASuccessRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.presenter.OTASuccessCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.OtaUpgradePresenter;
import braneto.com.sighome.sigguanjia.service.BluetoothService;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;
import braneto.com.sighome.sigguanjia.utils.StorageUtils;

public class MasterUpdateActivity extends BaseActivity
        implements OtaUpgradeView {
    /**
     * Upgrade start in whole seconds since the epoch, captured once in onCreate, so the reported
     * duration counts from when the screen opened.
     */
    private long startTime;
    DevicesListResult.DevicesBean device;
    UpdateLockBinding binding;
    AlertDialogBuilder downloadFailedDialog;
    AlertDialogBuilder sendFailedDialog;
    private int downloadState = 0;
    private String curVersion, newVersion, info;
    private String deviceId;
    /**
     * 360 * 1000 = 360000 ms, i.e. six minutes.
     */
    private int timeoutMillis = 360 * 1000;
    private OTASuccessCallback otaPresenter;
    private boolean isUpdating;

    /**
     * Builds one upgrade record for the current device and new version and hands it to
     * otaPresenter, which exists only after onCreate; status is "3" on success and "-1" on
     * failure.
     */
    void reportUpgradeResult(boolean isSucc) {
        OTASuccessRequest request = new OTASuccessRequest();
        OTASuccessRequest.UpgradeRecordBean recordBean = new OTASuccessRequest.UpgradeRecordBean();
        recordBean.setDeviceid(deviceId);
        recordBean.setVersion(newVersion);
        recordBean.setStatus("" + (isSucc ? 3 : -1));
        recordBean.setStart_time("" + startTime);
        // End time is taken at call time and truncated to seconds like startTime, e.g. 1234567 ms
        // becomes 1234.
        recordBean.setEnd_time((new Date().getTime() / 1000) + "");
        request.setUpgrade_record(recordBean);
        otaPresenter.onResult(request);
    }

    long downloadedBytes = 0;
    long totalBytes = 0;
    double progressRatio = 0.0;
    private double transferSpeed = 0.0;
    MasterUpdateMessageHandler updateHandler;
    /**
     * Carries timeout messages 0, 3 and 4 queued by sendFirmwareFile and sendVerifyCommand;
     * onDestroy removes what 0 to 4.
     */
    Handler timeoutHandler = new MasterUpdateHandler(this);

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver otaReceiver = new MasterUpdateStatusReceiver(this);
    /**
     * Replaced in onCreate by the file name taken from the download url.
     */
    String firmwareFileName = "SLX4_master.tar";
    int pendingCount = 0;

    /**
     * Wiped by every startUpgrade; sendFirmwareFile expects the unpacked firmware under its
     * SLX4_master/ subfolder.
     */
    String downloadDir = StorageUtils.getDataDir() + "DOWNLOAD/";

    /**
     * Posts a UI update, then copies each tar entry into outputDir in archive order. The input is
     * only buffered, not decompressed, so the file must be a plain tar.
     */
    public void extractTarArchive(File file, String outputDir) throws IOException {
        runOnUiThread(new MasterUpdateDecompressRunnable(this));
        final int BUFFER = 1024;
        BufferedOutputStream destination;

        TarArchiveEntry entry;
        final FileInputStream instream = new FileInputStream(file);
        final BufferedInputStream gzipIn = new BufferedInputStream(
                instream);
        final TarArchiveInputStream fTarInput = new TarArchiveInputStream(gzipIn);
        // The trailing separator keeps the prefix test exact: with base "/a/out/", a target
        // "/a/out2/x" does not match.
        String basePath = new File(outputDir).getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        while ((entry = fTarInput.getNextTarEntry()) != null) {
            int count;
            // getCanonicalPath resolves "..", so an entry named "../x" lands outside basePath and
            // is rejected; the second test accepts an entry that resolves to outputDir itself.
            File fileTemp = new File(outputDir + "/" + entry.getName());
            String targetPath = fileTemp.getCanonicalPath();
            if (!targetPath.startsWith(basePath)
                    && !(targetPath + File.separator).equals(basePath)) {
                // Entries already written before the rejected one stay on disk.
                fTarInput.close();
                throw new IOException("Tar entry outside of target directory: " + entry.getName());
            }
            if (entry.isDirectory()) {
                fileTemp.mkdirs();
            } else {
                // Parents are created because an entry can come before, or without, its directory
                // entry.
                File parent = fileTemp.getParentFile();
                if (!parent.exists()) {
                    parent.mkdirs();
                }

                FileOutputStream fos = new FileOutputStream(fileTemp);
                destination = new BufferedOutputStream(fos);
                byte data[] = new byte[BUFFER];
                // read returns -1 at the end of the current entry, so only that entry's bytes are
                // copied, 1024 at a time.
                while ((count = fTarInput.read(data)) != -1) {
                    destination.write(data, 0, count);
                }
                destination.flush();
                destination.close();
            }
        }
        fTarInput.close();
    }

    @Override
    public void onBackPressed() {
        // showUpgradingView clears canGoBack, so from then on back only shows a toast until the
        // flag is set true again.
        if (!canGoBack) {
            showToast("正在升级，请耐心等待...");
            return;
        }
        super.onBackPressed();
    }

    boolean canGoBack = true;
    int updateStep = 0;

    /**
     * Order matters: show the progress view, post what 0x03 with obj 0 to updateHandler, delete
     * old downloads so stale files are not sent, then start the download on its own thread.
     */
    final void startUpgrade() {
        showUpgradingView();
        Message msg = updateHandler.obtainMessage(0x03, 0);
        updateHandler.sendMessage(msg);

        StorageUtils.deleteRecursively(downloadDir);
        startFirmwareDownload(url);
        binding.tvHint.setText(R.string.str_updating);
    }

    /**
     * sendStatusCommand reads the device's mac, so it is skipped when no device is set.
     */
    final void sendStatusCommandIfDevice() {
        if (device != null) {
            sendStatusCommand();
        }
    }

    /**
     * Asks BluetoothService to run command 13 for the device's mac.
     */
    final void sendStatusCommand() {
        Intent dintent = new Intent();
        dintent.putExtra("cmdid", 13);
        dintent.putExtra("mac", device.getMac());
        dintent.setClass(this, BluetoothService.class);
        startService(dintent);
    }

    /**
     * Locks the back key and leaves only the progress panel visible.
     */
    final void showUpgradingView() {
        canGoBack = false;
        binding.layBeginUpdate.setVisibility(View.GONE);
        binding.layUpdateErr.setVisibility(View.GONE);
        binding.layUpdating.setVisibility(View.VISIBLE);
        startRotateAnimation();
        binding.btnUpdate.setVisibility(View.GONE);
    }

    private void startRotateAnimation() {
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        // A linear interpolator keeps the loaded rotation at constant speed.
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
    }

    /**
     * Shows the error panel with msg and a dialog whose buttons use the close and restart
     * listeners; the new dialog replaces the sendFailedDialog reference.
     */
    final void showUpdateFailedDialog(String msg) {
        showFailureState(msg);
        sendFailedDialog = new AlertDialogBuilder(this).builder();
        sendFailedDialog.setMessage(msg)
                .setNegativeButton(getString(R.string.str_cancel_update), new MasterUpdateCloseListener(this))
                .setPositiveButton(getString(R.string.str_send_again), new MasterUpdateRestartListener(this))
                .show();
    }

    /**
     * Same error panel with an empty message; the dialog offers cancel or download again.
     */
    final void showDownloadFailedDialog() {
        showFailureState("");
        downloadFailedDialog = new AlertDialogBuilder(this).builder();
        downloadFailedDialog
                .setMessage(getResources().getString(
                        R.string.str_hardware_download_failed))
                .setNegativeButton(getResources().getString(
                        R.string.str_cancel_update), new MasterUpdateCancelListener(this))
                .setPositiveButton(getResources().getString(
                        R.string.str_download_again), new MasterUpdateRetryListener(this))
                .show();
    }

    /**
     * Reuses the sendFailedDialog field, with exit and start listeners on the buttons.
     */
    final void showSendErrorDialog() {
        showFailureState("");
        sendFailedDialog = new AlertDialogBuilder(this).builder();
        sendFailedDialog.setMessage(getString(R.string.str_send_error))
                .setNegativeButton(getString(R.string.str_cancel_update), new MasterUpdateExitListener(this))
                .setPositiveButton(getString(R.string.str_send_again), new MasterUpdateStartListener(this))
                .show();
    }

    int retryCount = 0;
    int errorCount = 0;

    /**
     * Sets isUpdating and shows the error panel; tapping the error text opens the FAQ listener.
     */
    final void showFailureState(String msg) {
        isUpdating = true;
        binding.layBeginUpdate.setVisibility(View.GONE);
        binding.layUpdateErr.setVisibility(View.VISIBLE);
        binding.tvErrMsg.setText(msg);
        binding.layUpdating.setVisibility(View.GONE);
        binding.btnUpdate.setText("再次升级");
        binding.tvErrMsg.setOnClickListener(new MasterUpdateFaqListener(this));
    }

    /**
     * Hides every panel and the button except the result panel.
     */
    final void showDoneView() {
        isUpdating = true;
        binding.layBeginUpdate.setVisibility(View.GONE);
        binding.layUpdateErr.setVisibility(View.GONE);
        binding.layUpdating.setVisibility(View.GONE);
        binding.btnUpdate.setVisibility(View.GONE);
        binding.layUpdateResult.setVisibility(View.VISIBLE);
    }

    int progressValue;
    File downloadFile = null;
    String url;

    final void startFirmwareDownload(String urls) {
        new ApkDownloadThread(this, urls).start();
    }

    /**
     * Asks BluetoothService to send master.bin from the unpacked SLX4_master folder (command 27),
     * so the archive must unpack to that folder name.
     */
    final void sendFirmwareFile() {
        runOnUiThread(new MasterUpdateUpgradingRunnable(this));
        // send file
        Intent intent = new Intent();
        intent.putExtra("cmdid", 27);
        intent.putExtra("filepath", downloadDir + "SLX4_master/");
        intent.putExtra("filename", "master.bin");
        intent.putExtra("mac", device.getMac());
        intent.setClass(this, BluetoothService.class);
        startService(intent);
        // Clearing before re-arming keeps one pending message 0 (30000 ms) and one message 4
        // (300000 ms) when the file is resent.
        timeoutHandler.removeMessages(0);
        timeoutHandler.sendEmptyMessageDelayed(0, 30 * 1000);
        timeoutHandler.removeMessages(4);
        timeoutHandler.sendEmptyMessageDelayed(4, 300 * 1000);
    }

    /**
     * Command 28 asks for verification; message 3 fires after 10000 ms, and pending ones are not
     * cleared first, so each call queues another.
     */
    final void sendVerifyCommand() {
        Intent verifyintent = new Intent();
        verifyintent.setClass(this, BluetoothService.class);
        verifyintent.putExtra("cmdid", 28);
        verifyintent.putExtra("mac", device.getMac());
        startService(verifyintent);
        timeoutHandler.sendEmptyMessageDelayed(3, 10 * 1000);
    }

    /**
     * OtaUpgradeView callback; the result is ignored.
     */
    @Override
    public void onSuccess(SimpleResult s) {

    }

    /**
     * OtaUpgradeView callback; the message is ignored.
     */
    @Override
    public void onFailure(String msg) {

    }

    /**
     * The launching intent must carry the device under "extra_gateban", since its id is read at
     * once.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (UpdateLockBinding) DataBindingUtil.setContentView(this, R.layout.activity_update_lock);
        device = (DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");
        deviceId = device.getDeviceid();
        curVersion = getIntent().getStringExtra("curversion");
        newVersion = getIntent().getStringExtra("newversion");
        info = getIntent().getStringExtra("info");
        isUpdating = getIntent().getBooleanExtra("isUpdating", false);
        url = getIntent().getStringExtra("url");
        firmwareFileName = ByteUtils.getFileNameFromUrl(url);
        startTime = new Date().getTime() / 1000;

        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText("版本升级");
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar
                .setNavigationOnClickListener(new MasterUpdateBackListener(this));

        binding.setTitle("门锁版本升级");
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar
                .setNavigationOnClickListener(new MasterUpdateBackListener(this));

        // A null or empty current version is shown as unknown.
        if (TextUtils.isEmpty(curVersion)) {
            binding.tvCurVersion.setText("当前版本：未知");
        } else {
            binding.tvCurVersion.setText("当前版本：" + curVersion);
        }
        binding.tvNewVersion.setText("最新版本：" + newVersion);
        binding.tvInfo.setText("版本信息：" + info);
        binding.tvAlreadyNew.setText("当前版本：" + newVersion);
        binding.btnUpdate.setOnClickListener(new MasterUpdateRefreshListener(this));

        // The receiver gets OTA progress, OTA failure, master status and lock reset broadcasts.
        IntentFilter filter = new IntentFilter();
        filter.addAction("sigguanjia_ota_progress_action");
        filter.addAction("sigguanjia_ota_update_failed_action");
        filter.addAction("sigguanjiamaster_update_status_action");
        filter.addAction("sigguanjia_reset_lock_action");
        registerReceiver(otaReceiver, filter);

        // Bound to the looper of the thread running onCreate, the main thread, so its messages run
        // on the UI thread.
        updateHandler = new MasterUpdateMessageHandler(this, Looper.myLooper(), this);
        // Must exist before reportUpgradeResult is called.
        this.otaPresenter = new OtaUpgradePresenter(this);
        binding.tvHint.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (otaReceiver != null) {
            unregisterReceiver(otaReceiver);
        }
        // Removing the queued timeouts keeps them from firing after the activity is gone.
        timeoutHandler.removeMessages(0);
        timeoutHandler.removeMessages(1);
        timeoutHandler.removeMessages(2);
        timeoutHandler.removeMessages(3);
        timeoutHandler.removeMessages(4);
        otaPresenter.onFinish();
    }
}
