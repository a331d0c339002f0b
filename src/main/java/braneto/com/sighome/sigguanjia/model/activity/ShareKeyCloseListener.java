/*
 * Close-button handler that only calls finish on ShareKeyActivity and does no other cleanup.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class ShareKeyCloseListener implements View.OnClickListener {
    final ShareKeyActivity activity;

    ShareKeyCloseListener(ShareKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
