/*
 * Click listener that first shows the setting progress on FingerSetActivity, then calls
 * requestUserId so the request starts visibly.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class FingerSetRefreshListener implements View.OnClickListener {
    final FingerSetActivity activity;

    FingerSetRefreshListener(FingerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSettingProgress();
        activity.requestUserId();

    }
}
