/*
 * Cancel handler for the unbind dialog. It only dismisses the dialog and unbinds nothing.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class MenuItemPopupClickListener implements View.OnClickListener {
    final MenuItemActivity activity;

    MenuItemPopupClickListener(MenuItemActivity mA) {
        activity = mA;
    }

    @Override
    public void onClick(View v) {
        activity.unBindDialog.dismiss();
    }

}
