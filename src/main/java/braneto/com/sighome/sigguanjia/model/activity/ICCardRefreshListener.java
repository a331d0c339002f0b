/*
 * Click listener that shows ICCardActivity's setting progress, then calls requestUserId to start
 * the request.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class ICCardRefreshListener implements View.OnClickListener {
    final ICCardActivity activity;

    ICCardRefreshListener(ICCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSettingProgress();
        activity.requestUserId();
    }
}
