/*
 * Confirm handler for the reset-Bluetooth-key dialog. It starts the lock key reset through the
 * activity, then dismisses the dialog.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class MenuItemReloadClickListener implements View.OnClickListener {
    final MenuItemActivity activity;

    MenuItemReloadClickListener(MenuItemActivity mA) {
        activity = mA;
    }

    @Override
    public void onClick(View v) {
        activity.resetLockBleKey();
        activity.resetBleDialog.dismiss();
    }
}
