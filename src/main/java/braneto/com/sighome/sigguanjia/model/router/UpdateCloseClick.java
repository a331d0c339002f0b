/*
 * Click listener that closes the update screen by finishing the activity it was built with.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class UpdateCloseClick implements View.OnClickListener {

    final UpdateActivity activity;

    UpdateCloseClick(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
