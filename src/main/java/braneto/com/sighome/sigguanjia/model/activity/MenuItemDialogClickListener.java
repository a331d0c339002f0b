/*
 * Cancel handler for the change-lock dialog. It only dismisses the dialog and starts nothing else.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class MenuItemDialogClickListener implements View.OnClickListener {
    final MenuItemActivity activity;

    MenuItemDialogClickListener(MenuItemActivity mA) {
        activity = mA;
    }

    @Override
    public void onClick(View v) {
        activity.changeLockDialog.dismiss();
    }
}
