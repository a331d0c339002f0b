/*
 * Close button handler for the RSSI setting screen. A click finishes the activity.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.view.View;

class RssiCloseListener implements View.OnClickListener {

    final RssiActivity activity;

    RssiCloseListener(RssiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
