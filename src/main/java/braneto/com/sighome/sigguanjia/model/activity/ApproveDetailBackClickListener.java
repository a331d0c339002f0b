/*
 * Closes the approval detail screen by finishing its activity when the back control is clicked.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class ApproveDetailBackClickListener implements View.OnClickListener {

    final ApproveDetailActivity activity;

    ApproveDetailBackClickListener(ApproveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
