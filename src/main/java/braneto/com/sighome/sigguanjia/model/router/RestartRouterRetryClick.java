/*
 * Retry dismisses the result dialog, marks the activity as rebooting and only then resends the
 * restart request, so the flag is set first.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class RestartRouterRetryClick implements View.OnClickListener {

    final RestartRouterActivity activity;

    RestartRouterRetryClick(RestartRouterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resultDialog.dismiss();
        activity.isRebooting = true;
        activity.sendRestartRequest();
    }
}
