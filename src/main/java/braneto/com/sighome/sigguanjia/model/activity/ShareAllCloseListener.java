/*
 * Close-button handler that only calls finish on ShareAllActivity and changes no other state.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class ShareAllCloseListener implements View.OnClickListener {
    final ShareAllActivity activity;

    ShareAllCloseListener(ShareAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
