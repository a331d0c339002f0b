/*
 * Closes BindLockActivity once the dialog shown for a failed bind result is dismissed, by
 * finishing the activity reached through the receiver.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.DialogInterface;

class BindFailedSecondDismissListener implements DialogInterface.OnDismissListener {

    final GatelockReceiver receiver;

    BindFailedSecondDismissListener(GatelockReceiver receiverArg) {
        receiver = receiverArg;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        receiver.activity.finish();
    }
}
