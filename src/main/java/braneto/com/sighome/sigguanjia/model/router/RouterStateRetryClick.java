/*
 * Dismisses releaseDialog and then calls requestUnbind on the router-state activity, so the dialog
 * is gone before the unbind request starts.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class RouterStateRetryClick implements View.OnClickListener {

    final RouterStateActivity activity;

    RouterStateRetryClick(RouterStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.releaseDialog.dismiss();
        activity.requestUnbind();
    }
}
