/*
 * Button on the restart result dialog that only dismisses resultDialog, leaving the restart screen
 * open behind it.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class RestartRouterDialogClick implements View.OnClickListener {

    final RestartRouterActivity activity;

    RestartRouterDialogClick(RestartRouterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resultDialog.dismiss();
    }
}
