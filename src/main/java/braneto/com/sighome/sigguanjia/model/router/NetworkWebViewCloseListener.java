/*
 * Click listener that finishes the web view activity it holds whenever the attached view is
 * clicked.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class NetworkWebViewCloseListener implements View.OnClickListener {
    final NetworkWebViewActivity activity;

    NetworkWebViewCloseListener(NetworkWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
