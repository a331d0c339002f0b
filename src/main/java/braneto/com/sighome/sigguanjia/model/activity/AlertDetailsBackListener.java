/*
 * Closes the alert details screen when the attached view is clicked, by calling finish on the
 * activity it was given.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class AlertDetailsBackListener implements View.OnClickListener {

    final AlertDetailsActivity activity;

    AlertDetailsBackListener(AlertDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
