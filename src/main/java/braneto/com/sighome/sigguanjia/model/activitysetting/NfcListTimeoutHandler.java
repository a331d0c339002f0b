package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.os.Handler;
import android.os.Message;

/**
 * Message 0: the lock did not answer the batch IC-card write in time.
 */
class NfcListTimeoutHandler extends Handler {
    final NfcListActivity activity;

    NfcListTimeoutHandler(NfcListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only message 0 is handled. NfcListActivity posts it 30 s after starting a write.
        if (msg.what == 0) {
            activity.dismissLoading();
            activity.showToast("写入超时，请重试");
        }
    }
}
