/*
 * Dialog dismiss listener that closes the temporary code activity whenever its dialog is
 * dismissed; it keeps only a reference to that activity.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.content.DialogInterface;

class TemporaryCodeFinishListener implements DialogInterface.OnDismissListener {
    final ModifyTemporaryCodeActivity activity;

    TemporaryCodeFinishListener(ModifyTemporaryCodeActivity modifytemporarycodeactivity) {
        activity = modifytemporarycodeactivity;
    }

    @Override
    public void onDismiss(DialogInterface dialoginterface) {
        activity.finish();
    }
}
