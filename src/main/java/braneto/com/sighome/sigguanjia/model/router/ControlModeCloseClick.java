/*
 * Click listener that closes the control-mode screen by finishing the activity it was given.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class ControlModeCloseClick implements View.OnClickListener {

    final ControlModeActivity activity;

    ControlModeCloseClick(ControlModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
