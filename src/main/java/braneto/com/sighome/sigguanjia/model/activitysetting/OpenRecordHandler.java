/*
 * Drives the record sync timers of OpenRecordActivity. Messages 0 and 1 both end a sync with a
 * timeout toast. Message 2 is the delayed step queued after a sync setting broadcast.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.os.Handler;
import android.os.Message;

class OpenRecordHandler extends Handler {

    final OpenRecordActivity activity;

    OpenRecordHandler(OpenRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            // Both timeout cases end the sync the same way. They also drop the other queued
            // timeout, so a second toast cannot follow.
            case 0:
                activity.dismissLoading();
                activity.showToast("同步超时，请重新尝试");
                activity.resetSync();
                activity.syncHandler.removeMessages(0);
                activity.syncHandler.removeMessages(1);
                break;
            case 1:
                activity.dismissLoading();
                activity.showToast("同步超时，请重新尝试");
                activity.resetSync();
                activity.syncHandler.removeMessages(0);
                activity.syncHandler.removeMessages(1);
                break;
            case 2:
                // Removing any queued message 2 before onSyncSettingSet keeps a single burst of
                // broadcasts from running this step twice.
                activity.resetSync();
                removeMessages(2);
                activity.onSyncSettingSet();
                break;
        }
    }
}
