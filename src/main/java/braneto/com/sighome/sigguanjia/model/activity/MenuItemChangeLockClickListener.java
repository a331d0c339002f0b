/*
 * Confirm handler for the change-lock dialog. It opens the lock binding screen for the activity's
 * current room with the changelock extra set to true, then closes the dialog.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.Intent;
import android.view.View;

class MenuItemChangeLockClickListener implements View.OnClickListener {
    final MenuItemActivity activity;

    MenuItemChangeLockClickListener(MenuItemActivity mA) {
        activity = mA;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(activity, BindLockActivity.class);
        intent.putExtra("room", activity.room);
        intent.putExtra("changelock", true);
        activity.startActivity(intent);
        activity.changeLockDialog.dismiss();
    }
}
