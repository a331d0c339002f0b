/*
 * The back tap dismisses resultDialog before finishing the web view activity, so the dialog is not
 * left attached to a finished window.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class NetworkWebViewBackClick implements View.OnClickListener {

    final NetworkWebViewActivity activity;

    NetworkWebViewBackClick(NetworkWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resultDialog.dismiss();
        activity.finish();
    }
}
