package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

/**
 * Close button for the router update screen; finishes the activity.
 */
class RouterUpdateCloseClick implements View.OnClickListener {

    final RouterUpdateActivity activity;

    RouterUpdateCloseClick(RouterUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
