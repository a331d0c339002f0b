/*
 * Handles a tap in the second menu list. The position picks a MenuItem2 from secondMenuItems,
 * which then runs its own action. The position is used directly, so that list must keep the
 * adapter's order.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;
import android.widget.AdapterView;

import braneto.com.sighome.sigguanjia.model.item.MenuItem2;

class MenuItemSecondListItemClickListener implements AdapterView.OnItemClickListener {
    final MenuItemActivity activity;

    MenuItemSecondListItemClickListener(MenuItemActivity mA) {
        activity = mA;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MenuItem2 item = (MenuItem2) activity.secondMenuItems.get(position);
        item.performAction(activity, activity.room, activity.device);
    }

}
