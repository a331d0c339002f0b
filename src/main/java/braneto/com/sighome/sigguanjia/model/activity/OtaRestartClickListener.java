/*
 * Retry button on the send-failed dialog. It closes that dialog, calls sendFirmware again and
 * restarts the send animation.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class OtaRestartClickListener implements View.OnClickListener {

    final UpdateHardwareVersionActivity activity;

    OtaRestartClickListener(UpdateHardwareVersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendFailedDialog.dismiss();
        activity.sendFirmware();
        activity.startSendAnimation();
    }
}
