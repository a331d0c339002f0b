/*
 * Click handler that only dismisses the activity's dialog; the dialog field must already be set,
 * or the tap throws.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

/**
 * 取消弹出的解绑窗口
 */
class BindLockUnbindListener implements View.OnClickListener {
    final BindLockActivity activity;

    BindLockUnbindListener(BindLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
