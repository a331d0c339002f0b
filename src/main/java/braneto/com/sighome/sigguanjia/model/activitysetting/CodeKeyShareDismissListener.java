/*
 * Finishes the code key share activity whenever the dialog it is attached to is dismissed, whether
 * the user or code closes it.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.content.DialogInterface;

class CodeKeyShareDismissListener implements DialogInterface.OnDismissListener {

    final CodeKeyShareActivity activity;

    CodeKeyShareDismissListener(CodeKeyShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.finish();
    }
}
