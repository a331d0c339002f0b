/*
 * Opens FaqActivity from the fingerprint setup screen on click; it passes no extras and leaves the
 * current screen open underneath.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.Intent;
import android.view.View;

class FingerSetFaqClickListener implements View.OnClickListener {

    final FingerSetActivity activity;

    FingerSetFaqClickListener(FingerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FaqActivity.class);
        activity.startActivity(intent);
    }
}
