/*
 * Marks the update flow as leavable, dismisses sendFailedDialog and finishes; the flag also stops
 * any download thread still copying.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class MasterUpdateCloseListener implements View.OnClickListener {
    final MasterUpdateActivity activity;

    MasterUpdateCloseListener(MasterUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.canGoBack = true;
        activity.sendFailedDialog.dismiss();
        activity.finish();
    }
}
