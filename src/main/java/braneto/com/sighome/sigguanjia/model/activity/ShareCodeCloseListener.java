/*
 * Close-button handler that only calls finish on ShareCodeActivity and does no other cleanup.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class ShareCodeCloseListener implements View.OnClickListener {
    final ShareCodeActivity activity;

    ShareCodeCloseListener(ShareCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
