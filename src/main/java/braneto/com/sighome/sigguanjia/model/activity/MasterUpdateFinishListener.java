/*
 * Finishes MasterUpdateActivity on click without touching canGoBack, unlike the cancel and close
 * listeners.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class MasterUpdateFinishListener implements View.OnClickListener {
    final MasterUpdateActivity activity;

    MasterUpdateFinishListener(MasterUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
