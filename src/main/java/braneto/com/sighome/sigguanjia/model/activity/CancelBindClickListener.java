/*
 * Cancels a bind by first clearing pending message 0, so the device-not-found error cannot fire,
 * and then finishing BindLockActivity.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class CancelBindClickListener implements View.OnClickListener {

    final BindLockActivity activity;

    CancelBindClickListener(BindLockActivity activityArg) {
        activity = activityArg;
    }

    @Override
    public void onClick(View v) {
        activity.handler.removeMessages(0);
        activity.finish();
    }
}
