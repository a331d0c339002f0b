/*
 * Click listener that closes the auto-log screen by finishing the activity it was built with.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class AutoLogCloseClick implements View.OnClickListener {

    final AutoLogActivity activity;

    AutoLogCloseClick(AutoLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
