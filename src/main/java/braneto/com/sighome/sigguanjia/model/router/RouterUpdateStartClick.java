/*
 * A tap here calls cancelUpdate on the router update activity and does nothing else.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class RouterUpdateStartClick implements View.OnClickListener {

    final RouterUpdateActivity activity;

    RouterUpdateStartClick(RouterUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cancelUpdate();
    }
}
