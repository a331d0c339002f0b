/*
 * Close tap on the result dialog, which dismisses only resultDialog and leaves the web view
 * activity running.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class NetworkWebViewCloseClick implements View.OnClickListener {

    final NetworkWebViewActivity activity;

    NetworkWebViewCloseClick(NetworkWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resultDialog.dismiss();
    }
}
