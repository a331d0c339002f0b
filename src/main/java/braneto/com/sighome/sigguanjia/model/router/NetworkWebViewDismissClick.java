/*
 * Dismiss tap on the result dialog that, like the close button, only dismisses resultDialog and
 * keeps the screen open.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class NetworkWebViewDismissClick implements View.OnClickListener {

    final NetworkWebViewActivity activity;

    NetworkWebViewDismissClick(NetworkWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resultDialog.dismiss();
    }
}
