/*
 * Click listener that closes its activity whenever the view it is attached to is tapped.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class ManuLogCloseListener implements View.OnClickListener {
    final ManuLogActivity activity;

    ManuLogCloseListener(ManuLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
