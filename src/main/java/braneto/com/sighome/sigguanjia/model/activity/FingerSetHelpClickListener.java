/*
 * Starts FaqActivity with a plain intent on click, which is the same thing
 * FingerSetFaqClickListener does.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.Intent;
import android.view.View;

class FingerSetHelpClickListener implements View.OnClickListener {

    final FingerSetActivity activity;

    FingerSetHelpClickListener(FingerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FaqActivity.class);
        activity.startActivity(intent);
    }
}
