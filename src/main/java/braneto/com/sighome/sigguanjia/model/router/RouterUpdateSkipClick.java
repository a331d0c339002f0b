/*
 * Hides the progress layout and clears installing, which lets RouterUpdateTask query download info
 * again, then requests the update once more.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class RouterUpdateSkipClick implements View.OnClickListener {

    final RouterUpdateActivity activity;

    RouterUpdateSkipClick(RouterUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.layoutProgress.setVisibility(View.GONE);
        activity.installing = false;
        activity.requestUpdate();
    }
}
