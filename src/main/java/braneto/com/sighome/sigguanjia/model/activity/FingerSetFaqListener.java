/*
 * Click listener that opens FaqActivity from the owning FingerSetActivity through an explicit
 * intent, using the activity as context.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.Intent;
import android.view.View;

class FingerSetFaqListener implements View.OnClickListener {
    final FingerSetActivity activity;

    FingerSetFaqListener(FingerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, FaqActivity.class);
        activity.startActivity(i);
    }
}
