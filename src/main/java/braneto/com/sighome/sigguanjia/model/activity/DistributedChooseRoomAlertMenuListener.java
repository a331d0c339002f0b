/*
 * Opens AlertActivity from a menu item, passing the static currentVillageId under the "villageId"
 * extra.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.Intent;
import android.view.MenuItem;

class DistributedChooseRoomAlertMenuListener implements MenuItem.OnMenuItemClickListener {

    final DistributedChooseRoomActivity activity;

    DistributedChooseRoomAlertMenuListener(DistributedChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent(activity, AlertActivity.class);
        intent.putExtra("villageId", DistributedChooseRoomActivity.currentVillageId);
        activity.startActivity(intent);
        // Returning false leaves the click unconsumed, so normal menu handling still runs
        // afterwards.
        return false;
    }
}
