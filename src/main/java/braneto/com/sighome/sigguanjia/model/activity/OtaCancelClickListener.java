/*
 * Cancel button for the firmware update. Setting isSending first stops the copy loop in
 * FirmwareDownloadThread; then sending is cancelled and the screen closes.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class OtaCancelClickListener implements View.OnClickListener {

    final UpdateHardwareVersionActivity activity;

    OtaCancelClickListener(UpdateHardwareVersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.isSending = true;
        activity.cancelSending();
        activity.finish();
    }
}
