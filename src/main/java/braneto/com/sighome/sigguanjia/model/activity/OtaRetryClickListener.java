/*
 * Retry button on the download-failed dialog. It closes the dialog and zeroes downloadStartMillis,
 * the byte total that FirmwareDownloadThread adds to, so the failed attempt does not inflate
 * progress. Then it calls startDownload with firmwareUrl.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class OtaRetryClickListener implements View.OnClickListener {

    final UpdateHardwareVersionActivity activity;

    OtaRetryClickListener(UpdateHardwareVersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.downloadFailedDialog.dismiss();
        activity.downloadStartMillis = 0;
        activity.startDownload(activity.firmwareUrl);
    }
}
