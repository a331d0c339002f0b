/*
 * Handler that runs the timed steps of the master update for MasterUpdateActivity. what 0 is a
 * timeout, what 1 sends the firmware file, what 2 is a one-second progress tick, what 3 unpacks
 * the download if needed and hands it to BluetoothService, and what 4 ends a stalled transfer.
 * Each failure path sends the status command and sets canGoBack before showing a dialog, and
 * exceptions from showing the dialog are ignored.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.service.BluetoothService;

class MasterUpdateHandler extends Handler {
    final MasterUpdateActivity activity;

    MasterUpdateHandler(MasterUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                // The timeout only counts as a failure if no OTA percent has arrived yet.
                if (activity.progressValue == 0) {
                    activity.sendStatusCommand();
                    activity.canGoBack = true;
                    try {
                        activity.showSendErrorDialog();
                    } catch (Exception e) {
                    }
                }
                break;
            case 1:
                activity.sendFirmwareFile();
                break;
            case 2:
                // Slowly advances the progress while the archive is prepared
                if (activity.binding.donutProgress.getProgress() < 20.0f) {
                    // Each tick adds 0.16, so going from 10 to 20 takes about 63 ticks of one
                    // second each.
                    activity.binding.donutProgress.setProgress(activity.binding.donutProgress.getProgress() + 0.16f);
                    activity.timeoutHandler.sendEmptyMessageDelayed(2, 1000);
                }
                break;
            case 3:
                activity.sendStatusCommandIfDevice();
                // A tar download is first unpacked into SLX4_master/ and only its ble.bin is sent;
                // any other file is sent as downloaded.
                if (activity.firmwareFileName.endsWith("tar")) {
                    try {
                        activity.extractTarArchive(activity.downloadFile, activity.downloadDir + "SLX4_master/");
                        Intent i = new Intent();
                        i.putExtra("cmdid", 12);
                        i.putExtra("filepath", activity.downloadDir + "SLX4_master/ble.bin");
                        i.putExtra("filename", "ble.bin");
                        i.putExtra("mac", activity.device.getMac());
                        i.setClass(activity, BluetoothService.class);
                        activity.startService(i);
                        // Restarts the 30-second what 0 timeout, so the transfer must report
                        // progress within that window.
                        activity.timeoutHandler.removeMessages(0);
                        activity.timeoutHandler.sendEmptyMessageDelayed(0, 30 * 1000);
                    } catch (Exception e) {
                        activity.sendStatusCommand();
                        activity.canGoBack = true;
                        try {
                            activity.showUpdateFailedDialog("固件解压失败，请重试");
                        } catch (Exception ex) { }
                    }
                } else {
                    Intent i = new Intent();
                    i.putExtra("cmdid", 12);
                    i.putExtra("filepath", activity.downloadDir + activity.firmwareFileName);
                    i.putExtra("filename", activity.firmwareFileName);
                    i.putExtra("mac", activity.device.getMac());
                    i.setClass(activity, BluetoothService.class);
                    activity.startService(i);
                    activity.timeoutHandler.removeMessages(0);
                    activity.timeoutHandler.sendEmptyMessageDelayed(0, 30 * 1000);
                }
                break;
            case 4:
                // Drops any pending what 0 queued on this handler so that timeout cannot fire
                // after this failure.
                removeMessages(0);
                activity.sendStatusCommand();
                activity.canGoBack = true;
                try {
                    activity.showUpdateFailedDialog("文件传输超时，请重试");
                } catch (Exception e) { }
                break;
        }
    }
}
