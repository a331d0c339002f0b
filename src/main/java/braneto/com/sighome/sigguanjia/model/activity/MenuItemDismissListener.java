/*
 * Finishes the menu activity whenever the dialog this listener is attached to is dismissed,
 * whatever closed it.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.DialogInterface;

class MenuItemDismissListener implements DialogInterface.OnDismissListener {
    final MenuItemActivity activity;

    MenuItemDismissListener(MenuItemActivity mA) {
        activity = mA;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
