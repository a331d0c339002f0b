/*
 * Menu handler that shows the loading view with empty text and then starts the record sync.
 * Returning false leaves the click unconsumed.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.view.MenuItem;

class OpenRecordMenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    final OpenRecordActivity activity;

    OpenRecordMenuItemClickListener(OpenRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        activity.showLoading("", false);
        activity.startSync();
        return false;
    }
}
