/*
 * Cancel-button handler for the dialog PushModeDisableListener builds; its click runs no code, and
 * the stored listener goes unread here.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class PushModeCancelListener implements View.OnClickListener {
    final PushModeDisableListener disableListener;

    PushModeCancelListener(PushModeDisableListener listener) {
        this.disableListener = listener;
    }

    @Override
    public void onClick(View view) {
        // Do nothing
    }
}
