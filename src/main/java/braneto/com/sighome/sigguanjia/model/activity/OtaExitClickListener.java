/*
 * Exit button for the firmware update. It raises isSending so a running download loop stops, then
 * finishes the activity without calling cancelSending.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class OtaExitClickListener implements View.OnClickListener {

    final UpdateHardwareVersionActivity activity;

    OtaExitClickListener(UpdateHardwareVersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.isSending = true;
        activity.finish();
    }
}
