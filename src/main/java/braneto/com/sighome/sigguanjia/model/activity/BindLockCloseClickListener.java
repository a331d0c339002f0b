/*
 * Finishes BindLockActivity on click; unlike CancelBindClickListener, it leaves any message queued
 * on the activity's handler in place.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class BindLockCloseClickListener implements View.OnClickListener {

    final BindLockActivity activity;

    BindLockCloseClickListener(BindLockActivity activityArg) {
        activity = activityArg;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
