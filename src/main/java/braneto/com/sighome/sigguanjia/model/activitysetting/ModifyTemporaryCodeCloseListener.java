/*
 * Close button handler for the temporary code editing screen. A click finishes that activity
 * without any other step.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.view.View;

class ModifyTemporaryCodeCloseListener implements View.OnClickListener {

    final ModifyTemporaryCodeActivity activity;

    ModifyTemporaryCodeCloseListener(ModifyTemporaryCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
