package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.view.View;

/**
 * Only dismisses the activity's dialog; any follow-up is left to that dialog's dismiss listener.
 */
class ShareTemporaryKeyRefreshListener implements View.OnClickListener {

    final ShareTemporaryKeyActivity activity;

    ShareTemporaryKeyRefreshListener(ShareTemporaryKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}
