/*
 * Same steps as the restart listener: show the upgrading view, set canGoBack false so back is
 * blocked, close sendFailedDialog, then send the verify command.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class MasterUpdateStartListener implements View.OnClickListener {
    final MasterUpdateActivity activity;

    MasterUpdateStartListener(MasterUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showUpgradingView();
        activity.canGoBack = false;
        activity.sendFailedDialog.dismiss();
        activity.sendVerifyCommand();
    }
}
