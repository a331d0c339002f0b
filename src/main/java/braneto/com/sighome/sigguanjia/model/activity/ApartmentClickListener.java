/*
 * Click listener that asks the owning ApartmentActivity to show its logout dialog on every tap of
 * its view.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class ApartmentClickListener implements View.OnClickListener {
    final ApartmentActivity activity;

    ApartmentClickListener(ApartmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLogoutDialog();
    }
}
