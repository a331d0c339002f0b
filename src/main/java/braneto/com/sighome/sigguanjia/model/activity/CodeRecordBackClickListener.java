/*
 * Finishes the code-record list activity when the attached view is clicked, with no check for
 * pending work.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class CodeRecordBackClickListener implements View.OnClickListener {

    final CodeRecordListActivity activity;

    CodeRecordBackClickListener(CodeRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
