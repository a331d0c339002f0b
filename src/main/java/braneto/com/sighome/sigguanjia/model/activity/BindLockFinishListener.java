/*
 * Click listener that finishes the BindLockActivity it holds, closing the lock binding screen.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

/**
 * 结束该activity
 */
class BindLockFinishListener implements View.OnClickListener {
    final BindLockActivity activity;

    BindLockFinishListener(BindLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
