/*
 * Back listener that blocks leaving while canGoBack is false, showing a wait toast, and finishes
 * MasterUpdateActivity once canGoBack is true.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class MasterUpdateBackListener implements View.OnClickListener {
    final MasterUpdateActivity activity;

    MasterUpdateBackListener(MasterUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.canGoBack) {
            activity.showToast("正在升级，请耐心等待...");
        } else {
            activity.finish();
        }
    }
}
