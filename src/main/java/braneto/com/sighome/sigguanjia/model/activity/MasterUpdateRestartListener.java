/*
 * Returns to the upgrading view, blocks leaving again, dismisses sendFailedDialog and resends the
 * verify command without downloading again.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class MasterUpdateRestartListener implements View.OnClickListener {
    final MasterUpdateActivity activity;

    MasterUpdateRestartListener(MasterUpdateActivity activity) {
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
