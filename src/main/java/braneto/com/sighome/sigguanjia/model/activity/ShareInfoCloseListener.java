/*
 * Close-button handler that only calls finish on ShareInfoActivity and does no other cleanup.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class ShareInfoCloseListener implements View.OnClickListener {
    final ShareInfoActivity activity;

    ShareInfoCloseListener(ShareInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
