/*
 * Click listener that puts FingerSetActivity into its setting progress view and then asks it to
 * request the user id.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class FingerSetResetListener implements View.OnClickListener {
    final FingerSetActivity activity;

    FingerSetResetListener(FingerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSettingProgress();
        activity.requestUserId();
    }
}
