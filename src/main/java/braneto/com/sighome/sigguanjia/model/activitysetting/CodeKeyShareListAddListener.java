/*
 * Menu item handler that opens the share screen only while the activity holds fewer than 16 codes.
 * With 15 codes it opens the screen; with 16 it shows the limit toast instead.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.view.MenuItem;

class CodeKeyShareListAddListener implements MenuItem.OnMenuItemClickListener {

    final CodeKeyShareListActivity activity;

    CodeKeyShareListAddListener(CodeKeyShareListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (activity.codeList.size() < 16) {
            activity.openShareActivity();
        } else {
            activity.showToast("最多只能授权16把钥匙！");
        }
        // Returning false leaves the click unconsumed, so the normal menu handling still runs.
        return false;
    }
}
