/*
 * Shows the setting progress and sends a new fingerprint add request; the retry button runs the
 * same two calls in the same order.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class FingerSetResetClickListener implements View.OnClickListener {

    final FingerSetActivity activity;

    FingerSetResetClickListener(FingerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSettingProgress();
        activity.requestFingerAdd();
    }
}
