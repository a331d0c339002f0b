/*
 * Sets canGoBack so leaving is allowed and any download loop stops, then closes sendFailedDialog
 * and finishes the activity.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class MasterUpdateExitListener implements View.OnClickListener {
    final MasterUpdateActivity activity;

    MasterUpdateExitListener(MasterUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.canGoBack = true;
        activity.sendFailedDialog.dismiss();
        activity.finish();
    }
}
