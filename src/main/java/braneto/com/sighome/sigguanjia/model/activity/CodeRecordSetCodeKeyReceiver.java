/*
 * Handles the broadcast that reports whether a code key was set, then either deletes the key or
 * confirms the share.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 设置密码的广播接受者
 */
class CodeRecordSetCodeKeyReceiver extends BroadcastReceiver {

    final CodeRecordListActivity activity;

    CodeRecordSetCodeKeyReceiver(CodeRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Loading is dismissed for every broadcast this receiver gets, before the action is
        // checked.
        activity.dismissLoading();
        if (intent.getAction().equals("sigguanjia_gateban_set_codekey_action")) {
            // Drops pending what-0 messages so the timeout path does not also run after a real
            // result.
            activity.timeoutHandler.removeMessages(0);
            // A missing status extra reads as false and is handled as a failure.
            boolean codeKeyStatus = intent.getBooleanExtra("extra_set_codekey_status", false);
            if (!codeKeyStatus) {
                activity.deleteCodeKey();   // 增加密码失败,立即调用删除(自己删除自己)
            } else {
                activity.notifyCodeSuccess();
                activity.showShareSuccess();
            }
        }
    }
}
