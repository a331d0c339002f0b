/*
 * Click listener that restarts the whole upgrade through startUpgrade, leaving canGoBack and the
 * dialogs as they are.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class MasterUpdateRefreshListener implements View.OnClickListener {
    final MasterUpdateActivity activity;

    MasterUpdateRefreshListener(MasterUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startUpgrade();
    }
}
