/*
 * Turns firmware send broadcasts into screen updates for the update activity. A progress broadcast
 * stores its percent, rate and time extras on the activity and redraws the send step and the
 * remaining size. At 100 percent it also unregisters activity.progressReceiver, reports success
 * and shows a dialog whose button closes the screen. Any other broadcast is treated as a failure
 * and split by its failure code into an unsupported-device dialog or the send-failed dialog with a
 * failure report.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.math.BigDecimal;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;

class OtaProgressReceiver extends BroadcastReceiver {

    final UpdateHardwareVersionActivity activity;

    OtaProgressReceiver(UpdateHardwareVersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Every broadcast, whether progress or failure, first cancels the pending message 0 on the
        // activity's handler and clears the field. The timeout then cannot fire, and later
        // broadcasts skip this step.
        if (activity.handler != null) {// 重置定时器
            activity.handler.removeMessages(0);
            activity.handler = null;
        }
        if (intent.getAction().equals("sigguanjia_ota_progress_action")) {
            // percent is stored in retryCount, rate in packetIndex and time in packetCount. Each
            // one defaults to 0 when its extra is absent.
            activity.retryCount = intent.getIntExtra("percent", 0);
            activity.packetIndex = intent.getIntExtra("rate", 0);
            activity.packetCount = intent.getIntExtra("time", 0);

            activity.binding.imageDownload.setImageResource(R.mipmap.image_download_orange);
            activity.binding.tv1.setTextColor(activity.getResources().getColor(R.color.sky_blue));
            activity.binding.tvDownload.setTextColor(activity.getResources().getColor(R.color.sky_blue));
            activity.binding.tvDownloading.setVisibility(View.INVISIBLE);
            activity.binding.tvSending.setVisibility(View.VISIBLE);
            activity.binding.tv2.setTextColor(activity.getResources().getColor(R.color.color_blue));
            activity.binding.tvSend.setTextColor(activity.getResources().getColor(R.color.color_blue));

            // The remaining size is the unsent share of the total KB. With percent 40 and
            // downloadPercent 200.00, (1 − 0.40) × 200.00 gives 120.00 KB, rounded half-up to two
            // places.
            activity.sendPercent = (1 - activity.retryCount * 1.0d / 100) * activity.downloadPercent;
            BigDecimal bigDecimal = new BigDecimal(activity.sendPercent);
            activity.sendPercent = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            activity.binding.tvLeft.setText(activity.getResources().getString(R.string.str_left_kb, activity.sendPercent));

            activity.binding.progressUpdating.setProgress(activity.retryCount);

            // Only an exact 100 ends the transfer here. activity.progressReceiver is unregistered
            // and set to null before the success dialog appears.
            if (activity.retryCount == 100) {
                activity.stopSendAnimation();
                activity.unregisterReceiver(activity.progressReceiver);
                activity.progressReceiver = null;

                AlertDialogBuilder builder = new AlertDialogBuilder(activity).builder();
                builder.setTitle(activity.getString(R.string.str_kindly_reminder))
                        .setMessage(activity.getString(R.string.str_ota_upgrade_success));

                activity.reportUpgradeResult(true);
                builder.setPositiveButton(activity.getString(R.string.str_knowned), new OtaSuccessDialogClickListener(this));
                builder.show();
            }
        } else {
            // A missing failure code defaults to 1, which takes the unsupported path and closes
            // the screen from its dialog. Any other code shows the send-failed dialog and reports
            // the upgrade as failed.
            int code = intent.getIntExtra("extra_failed_code", 1);

            if (code == 1) {
                AlertDialogBuilder builder = new AlertDialogBuilder(activity).builder();
                builder.setTitle(activity.getString(R.string.str_kindly_reminder))
                        .setMessage(activity.getString(R.string.str_ota_nosupport));

                builder.setPositiveButton(activity.getString(R.string.str_knowned), new OtaFailDialogClickListener(this));
                builder.show();
            } else {
                activity.showSendFailedDialog();
                activity.reportUpgradeResult(false);
            }
        }
    }
}
