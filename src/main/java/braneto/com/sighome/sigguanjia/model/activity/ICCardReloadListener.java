/*
 * Click listener that puts ICCardActivity into its setting progress view and then asks it to
 * request the user id.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class ICCardReloadListener implements View.OnClickListener {
    final ICCardActivity activity;

    ICCardReloadListener(ICCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSettingProgress();
        activity.requestUserId();
    }
}
