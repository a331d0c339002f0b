/*
 * Back listener for ICCardActivity: while isSetting is true it only shows the str_confinging toast
 * and keeps the screen open, otherwise it finishes.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

import braneto.com.sighome.sigguanjia.R;

class ICCardBackListener implements View.OnClickListener {
    final ICCardActivity activity;

    ICCardBackListener(ICCardActivity activity) {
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
