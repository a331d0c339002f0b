/*
 * Click listener that closes the restart-router screen by finishing its activity, whatever the
 * restart state.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class RestartRouterCloseClick implements View.OnClickListener {

    final RestartRouterActivity activity;

    RestartRouterCloseClick(RestartRouterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
