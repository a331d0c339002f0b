/*
 * Click listener that displays ICCardActivity's setting progress and then requests the user id
 * from the activity.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class ICCardSyncListener implements View.OnClickListener {
    final ICCardActivity activity;

    ICCardSyncListener(ICCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSettingProgress();
        activity.requestUserId();
    }
}
