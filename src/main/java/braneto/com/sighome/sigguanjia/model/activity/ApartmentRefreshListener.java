/*
 * Click handler that, on any click of its view, shows the logoutDialog held by the owning
 * ApartmentActivity.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class ApartmentRefreshListener implements View.OnClickListener {
    final ApartmentActivity activity;

    ApartmentRefreshListener(ApartmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.logoutDialog.show();
    }
}
