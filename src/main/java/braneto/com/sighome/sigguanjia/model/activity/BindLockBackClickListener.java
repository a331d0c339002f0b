/*
 * Finishes BindLockActivity on click, closing the screen without touching the handler or its
 * pending messages.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class BindLockBackClickListener implements View.OnClickListener {

    final BindLockActivity activity;

    BindLockBackClickListener(BindLockActivity activityArg) {
        activity = activityArg;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
