/*
 * Confirm handler for the unbind dialog. It asks the menu activity to unbind the device whose ID
 * it currently holds, then dismisses the dialog.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class MenuItemDeviceIdClickListener implements View.OnClickListener {
    final MenuItemActivity activity;

    MenuItemDeviceIdClickListener(MenuItemActivity mA) {
        activity = mA;
    }

    @Override
    public void onClick(View v) {
        activity.unbindDevice(activity.device.getDeviceid());
        activity.unBindDialog.dismiss();
    }

}
