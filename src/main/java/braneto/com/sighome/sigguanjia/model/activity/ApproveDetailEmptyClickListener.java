/*
 * Click listener for the approval detail screen that takes clicks without doing anything.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class ApproveDetailEmptyClickListener implements View.OnClickListener {

    final ApproveDetailActivity activity;

    ApproveDetailEmptyClickListener(ApproveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 空操作
    }
}
