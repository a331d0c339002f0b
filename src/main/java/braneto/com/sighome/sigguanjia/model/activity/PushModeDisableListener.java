/*
 * Click handler that asks, in a two-button dialog titled for push mode (推门模式), whether to turn
 * push mode off now. Cancel goes to PushModeCancelListener and confirm to PushModeConfirmListener,
 * and both reach the activity through this listener.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;

class PushModeDisableListener implements View.OnClickListener {
    final SetOpenTimeActivity activity;

    PushModeDisableListener(SetOpenTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new AlertDialogBuilder(activity).builder().setTitle("推门模式")
                .setMessage("确定在现在就关闭推门模式？")
                .setNegativeButton("取消", new PushModeCancelListener(this))
                .setPositiveButton("确定", new PushModeConfirmListener(this))
                .show();
    }
}
