/*
 * Dismisses the activity's update dialog when clicked, without starting anything.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class MenuItemTertiaryClickListener implements View.OnClickListener {
    final MenuItemActivity activity;

    MenuItemTertiaryClickListener(MenuItemActivity mA) {
        activity = mA;
    }

    @Override
    public void onClick(View v) {
        activity.updateDialog.dismiss();
    }

}
