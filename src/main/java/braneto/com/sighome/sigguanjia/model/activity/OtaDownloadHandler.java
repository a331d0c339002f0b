/*
 * Applies download and send events to the firmware update screen on the looper it is given.
 * Message 0 shows its text as a toast, and 3 refreshes the downloaded and remaining sizes and the
 * progress bar. Message 2 switches the screen from the download step to the send step and starts
 * sending the firmware, and 4 opens the download-failed dialog. FirmwareDownloadThread posts codes
 * 2, 3 and 4 to the activity's updateHandler after it updates the shared counters.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import java.math.BigDecimal;

import braneto.com.sighome.sigguanjia.R;

class OtaDownloadHandler extends Handler {

    final UpdateHardwareVersionActivity activity;
    private final Context context;

    public OtaDownloadHandler(UpdateHardwareVersionActivity activity, Looper looper, Context context) {
        super(looper);
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // A null message is ignored, and codes not listed in the switch have no effect.
        if (message == null) {
            return;
        }
        switch (message.what) {
            case 0:
                Toast.makeText(context, message.obj.toString(), Toast.LENGTH_SHORT).show();
                break;
            case 2:
                try {
                    // downloadProgress is zeroed so that a later download's one-point progress
                    // check starts again from nothing.
                    activity.downloadProgress = 0;
                    activity.binding.imageDownload.setImageResource(R.mipmap.image_download_orange);
                    activity.binding.tv1.setTextColor(activity.getResources().getColor(R.color.color_blue));
                    activity.binding.tvDownload.setTextColor(activity.getResources().getColor(R.color.color_blue));
                    activity.binding.tvDownloading.setVisibility(View.INVISIBLE);
                    activity.binding.tvSending.setVisibility(View.VISIBLE);
                    activity.binding.imageSend.setImageResource(R.mipmap.image_send_orange);
                    activity.binding.tv2.setTextColor(activity.getResources().getColor(R.color.color_blue));
                    activity.binding.tvSend.setTextColor(activity.getResources().getColor(R.color.color_blue));
                    // Sending starts before the animations swap. The whole case runs inside one
                    // try, so an exception in any step is printed and the rest of the case is
                    // skipped.
                    activity.sendFirmware();//发送固件
                    activity.stopDownloadAnimation();//停止下载动画
                    activity.startSendAnimation();//开始发送动画
                    // retryCount holds the last send percentage set by OtaProgressReceiver. Below
                    // 100 the bar only shows it; at 100 or more the send animation stops and the
                    // send step is drawn as finished.
                    if (activity.retryCount < 100) {
                        activity.binding.progressUpdating.setProgress(activity.retryCount);
                    } else {
                        activity.stopSendAnimation();//停止发送动画
                        activity.binding.progressUpdating.setProgress(activity.retryCount);
                        activity.binding.imageDownload.setImageResource(R.mipmap.image_send_orange);
                        activity.binding.tv2.setTextColor(activity.getResources().getColor(R.color.color_blue));
                        activity.binding.tvSend.setTextColor(activity.getResources().getColor(R.color.color_blue));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 3:
                // tvSum shows the total size in KB and tvLeft shows the part not yet read. With 10
                // 240 bytes in total and 4 096 read, (10 240 − 4 096) / 1024 gives 6.00 KB left,
                // rounded half-up to two places.
                activity.binding.tvSum.setText(activity.getResources().getString(R.string.str_sum_kb, activity.downloadPercent));
                double dd = (activity.sendStartMillis - activity.downloadStartMillis) * 1.0d / 1024;
                BigDecimal bigDecimal = new BigDecimal(dd);
                dd = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                activity.binding.tvLeft.setText(activity.getResources().getString(R.string.str_left_kb, dd));
                activity.binding.progressUpdating.setProgress(activity.downloadProgress);
                break;
            case 4:
                activity.showDownloadFailedDialog();
                break;
        }
    }
}
