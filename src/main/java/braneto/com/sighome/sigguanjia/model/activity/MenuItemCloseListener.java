/*
 * Click listener that finishes the owning MenuItemActivity on any tap.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class MenuItemCloseListener implements View.OnClickListener {
    final MenuItemActivity activity;

    MenuItemCloseListener(MenuItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
