/*
 * Cancel handler for the reset-AES dialog. It only dismisses the dialog.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class MenuItemSecondaryClickListener implements View.OnClickListener {
    final MenuItemActivity activity;

    MenuItemSecondaryClickListener(MenuItemActivity mA) {
        activity = mA;
    }

    @Override
    public void onClick(View v) {

        activity.resetAesDialog.dismiss();
    }
}
