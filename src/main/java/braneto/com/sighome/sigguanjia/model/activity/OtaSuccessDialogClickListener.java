/*
 * Button on the upgrade-success dialog built by OtaProgressReceiver. A click finishes the update
 * activity that the receiver belongs to.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class OtaSuccessDialogClickListener implements View.OnClickListener {

    final OtaProgressReceiver receiver;

    OtaSuccessDialogClickListener(OtaProgressReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onClick(View v) {
        receiver.activity.finish();
    }
}
