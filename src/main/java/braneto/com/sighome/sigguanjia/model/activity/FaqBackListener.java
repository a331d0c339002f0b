/*
 * Closes the FAQ screen by finishing its activity when the attached view is clicked.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class FaqBackListener implements View.OnClickListener {

    final FaqActivity activity;

    FaqBackListener(FaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
