/*
 * Close button handler for the share list screen. Each click finishes the activity directly.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.view.View;

class ShareListCloseListener implements View.OnClickListener {

    final ShareListActivity activity;

    ShareListCloseListener(ShareListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
