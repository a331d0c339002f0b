/*
 * Sets canGoBack before finishing, which also makes a running download thread stop at its next
 * chunk and delete its partial file.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class MasterUpdateCancelListener implements View.OnClickListener {
    final MasterUpdateActivity activity;

    MasterUpdateCancelListener(MasterUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.canGoBack = true;
        activity.finish();
    }
}
