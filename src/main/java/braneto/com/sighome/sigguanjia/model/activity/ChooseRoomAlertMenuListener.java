/*
 * Menu item handler that opens AlertActivity for the village currently chosen on the room list.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.Intent;
import android.view.MenuItem;

/**
 * 跳转到报警信息界面
 */
class ChooseRoomAlertMenuListener implements MenuItem.OnMenuItemClickListener {
    final ChooseRoomActivity activity;

    ChooseRoomAlertMenuListener(ChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent(activity, AlertActivity.class);
        // The village id is read from a static field on ChooseRoomActivity, not from the
        // listener's activity instance.
        intent.putExtra("villageId", ChooseRoomActivity.currentVillageId);
        activity.startActivity(intent);
        // Returning false leaves the menu click unconsumed, so other handling for the item may
        // still run.
        return false;
    }
}
