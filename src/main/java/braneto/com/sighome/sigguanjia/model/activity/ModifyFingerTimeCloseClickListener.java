/*
 * Close button for the fingerprint time editor. It finishes the activity without applying the
 * selected times.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class ModifyFingerTimeCloseClickListener implements View.OnClickListener {
    final ModifyFingerTimeActivity activity;

    ModifyFingerTimeCloseClickListener(ModifyFingerTimeActivity mA) {
        activity = mA;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
