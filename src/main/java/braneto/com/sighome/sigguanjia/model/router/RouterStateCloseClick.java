/*
 * Click listener that closes the router-state screen by finishing the activity it was built with.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class RouterStateCloseClick implements View.OnClickListener {

    final RouterStateActivity activity;

    RouterStateCloseClick(RouterStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
