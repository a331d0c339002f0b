/*
 * Click listener that shows the setting progress on the owning FingerSetActivity, then calls
 * requestUserId to start the request.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class FingerSetRebindListener implements View.OnClickListener {
    final FingerSetActivity activity;

    FingerSetRebindListener(FingerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSettingProgress();
        activity.requestUserId();

    }
}
