/*
 * Closes BindLockActivity when the bind-failure dialog from the code-key status path in
 * GatelockReceiver is dismissed, by finishing the activity that the receiver holds.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.DialogInterface;

class BindFailedFirstDismissListener implements DialogInterface.OnDismissListener {

    final GatelockReceiver receiver;

    BindFailedFirstDismissListener(GatelockReceiver receiverArg) {
        receiver = receiverArg;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        receiver.activity.finish();
    }
}
