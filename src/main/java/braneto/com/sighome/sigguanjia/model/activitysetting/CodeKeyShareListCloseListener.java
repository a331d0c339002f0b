/*
 * Close button handler for the code key list screen. A click finishes the activity with no checks.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.view.View;

class CodeKeyShareListCloseListener implements android.view.View.OnClickListener {

    final CodeKeyShareListActivity activity;

    CodeKeyShareListCloseListener(CodeKeyShareListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
