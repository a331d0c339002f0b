/*
 * Retry button that asks the update activity for the update again through requestUpdate, keeping
 * the screen open.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class UpdateRetryClick implements View.OnClickListener {

    final UpdateActivity activity;

    UpdateRetryClick(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestUpdate();
    }
}
