/*
 * Dialog dismiss listener that finishes the temporary code activity, so closing the dialog it is
 * attached to also leaves that screen, however the dialog was dismissed.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.content.DialogInterface;

class TemporaryCodeDismissListener implements DialogInterface.OnDismissListener {
    final ModifyTemporaryCodeActivity activity;

    TemporaryCodeDismissListener(ModifyTemporaryCodeActivity modifytemporarycodeactivity) {
        activity = modifytemporarycodeactivity;
    }

    @Override
    public void onDismiss(DialogInterface dialoginterface) {
        activity.finish();
    }
}
