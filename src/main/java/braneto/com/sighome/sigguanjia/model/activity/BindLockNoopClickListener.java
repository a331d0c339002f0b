/*
 * Click listener whose onClick does nothing when it is attached to a BindLockActivity view.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class BindLockNoopClickListener implements View.OnClickListener {

    final BindLockActivity activity;

    BindLockNoopClickListener(BindLockActivity activityArg) {
        activity = activityArg;
    }

    @Override
    public void onClick(View v) {
    }
}
