/*
 * Closes the firmware update screen from the send-failed dialog, dismissing that dialog before
 * finishing the activity.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class OtaCloseClickListener implements View.OnClickListener {

    final UpdateHardwareVersionActivity activity;

    OtaCloseClickListener(UpdateHardwareVersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendFailedDialog.dismiss();
        activity.finish();
    }
}
