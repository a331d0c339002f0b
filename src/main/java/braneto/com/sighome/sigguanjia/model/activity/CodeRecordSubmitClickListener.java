/*
 * Only dismisses the code-record confirm dialog on click; it sends no command and changes no other
 * state.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class CodeRecordSubmitClickListener implements View.OnClickListener {

    final CodeRecordListActivity activity;

    CodeRecordSubmitClickListener(CodeRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
    }
}
