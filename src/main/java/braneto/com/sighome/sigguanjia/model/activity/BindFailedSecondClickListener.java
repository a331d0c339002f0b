/*
 * Click listener for the dialog shown when a lock reports a failed bind result; its onClick takes
 * no action of its own.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class BindFailedSecondClickListener implements View.OnClickListener {

    final GatelockReceiver receiver;

    BindFailedSecondClickListener(GatelockReceiver receiverArg) {
        receiver = receiverArg;
    }

    @Override
    public void onClick(View v) {
    }
}
