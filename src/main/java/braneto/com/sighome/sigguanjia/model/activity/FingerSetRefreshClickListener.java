/*
 * Shows the setting progress, then requests the user id again, so setup restarts from that step
 * rather than from the fingerprint add request.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class FingerSetRefreshClickListener implements View.OnClickListener {

    final FingerSetActivity activity;

    FingerSetRefreshClickListener(FingerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSettingProgress();
        activity.requestUserId();
    }
}
