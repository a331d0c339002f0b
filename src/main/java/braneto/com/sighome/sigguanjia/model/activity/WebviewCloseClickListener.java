/*
 * Close button for the web view screen; a click finishes the activity.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class WebviewCloseClickListener implements View.OnClickListener {

    final WebviewActivity activity;

    WebviewCloseClickListener(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
