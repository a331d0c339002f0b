/*
 * Close button handler for the open record screen. Every click finishes the activity with no
 * confirmation.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.view.View;

class OpenRecordCloseListener implements android.view.View.OnClickListener {

    final OpenRecordActivity activity;

    OpenRecordCloseListener(OpenRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
