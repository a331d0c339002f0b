/*
 * Click listener that starts the setting step again: show ICCardActivity's setting progress, then
 * call requestUserId.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class ICCardRetryListener implements View.OnClickListener {
    final ICCardActivity activity;

    ICCardRetryListener(ICCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSettingProgress();
        activity.requestUserId();
    }
}
