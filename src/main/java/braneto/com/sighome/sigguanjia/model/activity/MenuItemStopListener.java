/*
 * Click listener that only dismisses resetBleDialog on the owning MenuItemActivity, with no other
 * action.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class MenuItemStopListener implements View.OnClickListener {
    final MenuItemActivity activity;

    MenuItemStopListener(MenuItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resetBleDialog.dismiss();
    }
}
