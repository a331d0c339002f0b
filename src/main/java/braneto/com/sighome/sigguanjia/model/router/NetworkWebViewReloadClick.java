/*
 * The tap dismisses resultDialog before finishing the web view activity, the same two steps the
 * back button takes.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class NetworkWebViewReloadClick implements View.OnClickListener {

    final NetworkWebViewActivity activity;

    NetworkWebViewReloadClick(NetworkWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resultDialog.dismiss();
        activity.finish();
    }
}
