/*
 * Click listener that calls notifyDeviceUpdate on the owning MenuItemActivity and then dismisses
 * its updateDialog.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class MenuItemActionListener implements View.OnClickListener {
    final MenuItemActivity activity;

    MenuItemActionListener(MenuItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.notifyDeviceUpdate();
        activity.updateDialog.dismiss();
    }
}
