/*
 * Close button handler for the modify key screen. Each click finishes the activity directly.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.view.View;

class ModifyKeyCloseListener implements View.OnClickListener {

    final ModifyKeyActivity activity;

    ModifyKeyCloseListener(ModifyKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
