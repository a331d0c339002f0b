/*
 * Button on releaseDialog that only dismisses it, leaving the router-state screen open and sending
 * no request.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class RouterStateDialogClick implements View.OnClickListener {

    final RouterStateActivity activity;

    RouterStateDialogClick(RouterStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.releaseDialog.dismiss();
    }
}
