/*
 * Click listener that closes the AlertActivity it was built with when the attached view is tapped.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

/**
 * 结束该activity
 */
class AlertFinishListener implements View.OnClickListener {
    final AlertActivity activity;

    AlertFinishListener(AlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
