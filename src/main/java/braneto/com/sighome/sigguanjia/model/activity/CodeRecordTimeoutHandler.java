/*
 * Runs when setting a code key times out: it clears the loading state, allows submitting again,
 * deletes the pending code key unless reAddFlag is "1", shows a timeout toast and queries the list
 * again.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.R;

/**
 * 设置密码超时时间处理器
 * <p>
 * 密码设置超时
 */
class CodeRecordTimeoutHandler extends Handler {

    final CodeRecordListActivity activity;

    CodeRecordTimeoutHandler(CodeRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.dismissLoading();
        activity.canSubmit = true;
        if (!activity.reAddFlag.equals("1")) {
            activity.deleteCodeKey();
        }
        activity.showToast(activity.getString(R.string.str_show_codekey_outtime));
        activity.sendQueryCommand();
    }
}
