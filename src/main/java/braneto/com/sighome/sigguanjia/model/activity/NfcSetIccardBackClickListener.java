/*
 * Back button for the IC card setup. While busy is set, it shows the configuring toast and stays
 * on the screen; otherwise it finishes the activity. The result receiver clears busy when a final
 * result arrives.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

import braneto.com.sighome.sigguanjia.R;

class NfcSetIccardBackClickListener implements View.OnClickListener {
    final NfcSetIccardActivity activity;

    NfcSetIccardBackClickListener(NfcSetIccardActivity mA) {
        activity = mA;
    }

    @Override
    public void onClick(View v) {
        if (activity.busy) {
            activity.showToast(activity.getString(R.string.str_confinging));
        } else {
            activity.finish();
        }
    }
}
