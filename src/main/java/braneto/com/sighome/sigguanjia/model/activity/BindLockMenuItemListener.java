/*
 * Opens the scanner when the menu item is clicked. It returns false, so the click is not consumed
 * and normal menu handling still runs.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.MenuItem;

class BindLockMenuItemListener implements MenuItem.OnMenuItemClickListener {

    final BindLockActivity activity;

    BindLockMenuItemListener(BindLockActivity activityArg) {
        activity = activityArg;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.openScanner();

        return false;
    }
}
