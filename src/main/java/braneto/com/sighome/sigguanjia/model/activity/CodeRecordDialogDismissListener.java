/*
 * Finishes the code-record list activity whenever the dialog it is attached to is dismissed,
 * whether by the user or by a dismiss call.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.DialogInterface;

class CodeRecordDialogDismissListener implements DialogInterface.OnDismissListener {

    final CodeRecordListActivity activity;

    CodeRecordDialogDismissListener(CodeRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
