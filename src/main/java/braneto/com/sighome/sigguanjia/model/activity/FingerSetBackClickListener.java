/*
 * Blocks leaving the fingerprint setup screen while isSetting is true and shows a toast instead;
 * otherwise it finishes. FingerSetReceiver clears isSetting when a final result arrives.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

import braneto.com.sighome.sigguanjia.R;

class FingerSetBackClickListener implements View.OnClickListener {

    final FingerSetActivity activity;

    FingerSetBackClickListener(FingerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isSetting) {
            activity.showToast(activity.getString(R.string.str_confinging));
        } else {
            activity.finish();
        }
    }
}
