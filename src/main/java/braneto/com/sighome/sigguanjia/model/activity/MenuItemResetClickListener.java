/*
 * Confirm handler for the reset-AES dialog. It starts the AES reset through the activity, then
 * dismisses the dialog.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class MenuItemResetClickListener implements View.OnClickListener {
    final MenuItemActivity activity;

    MenuItemResetClickListener(MenuItemActivity mA) {
        activity = mA;
    }

    @Override
    public void onClick(View v) {
        activity.resetAes();
        activity.resetAesDialog.dismiss();
    }
}
