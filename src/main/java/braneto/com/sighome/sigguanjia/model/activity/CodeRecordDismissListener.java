/*
 * Closes the code-record list activity as soon as the dialog it listens to is dismissed, for any
 * cause of dismissal.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.DialogInterface;

class CodeRecordDismissListener implements DialogInterface.OnDismissListener {

    final CodeRecordListActivity activity;

    CodeRecordDismissListener(CodeRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
