/*
 * Close button for the record sync screen; a click finishes the activity.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class SynRecCloseClickListener implements View.OnClickListener {

    final SynRecActivity activity;

    SynRecCloseClickListener(SynRecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
