/*
 * Finishes the fingerprint time editor when the dialog this listener is attached to is dismissed,
 * whatever closed it.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.DialogInterface;

class ModifyFingerTimeDismissListener implements DialogInterface.OnDismissListener {
    final ModifyFingerTimeActivity activity;

    ModifyFingerTimeDismissListener(ModifyFingerTimeActivity mA) {
        activity = mA;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
