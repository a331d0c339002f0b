/*
 * Timeout for an NFC add or delete: when its message fires, it hides loading, shows the same
 * lock-not-found dialog as the result receiver for the current mode, then sends a cancel command.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.service.command.SetNfcTask;

class ReadNfcTimeoutHandler extends Handler {
    final ReadNfcActivity activity;

    ReadNfcTimeoutHandler(ReadNfcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.dismissLoading();
        activity.showConfirmDialog(SetNfcTask.mode == 1 ? "添加失败，未找到门锁，请确保在门锁周围" : "删除失败，未找到门锁，请确保在门锁周围");
        activity.sendCancelCommand();
    }
}
