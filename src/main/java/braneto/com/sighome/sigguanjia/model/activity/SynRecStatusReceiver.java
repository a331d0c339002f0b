/*
 * Reads record-sync status broadcasts and drives the screen's timeout messages and result dialogs.
 * Result -1 means the sync is still running, so the ten-second timeout is replaced by a
 * thirty-second one as message 1. Any other result cancels both timeouts, hides the loading
 * indicator and shows one dialog.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.DialogManager;

class SynRecStatusReceiver extends BroadcastReceiver {

    final SynRecActivity activity;

    SynRecStatusReceiver(SynRecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        String action = intent.getAction();
        if (action.equals("sigguanjiasyn_record_status_action")) {
            int code = intent.getIntExtra("result", 0);
            if (code == -1) {
                activity.handler.removeMessages(0);
                activity.handler.sendEmptyMessageDelayed(1, 30000L);
            } else {
                activity.handler.removeMessages(0);
                activity.handler.removeMessages(1);
                activity.dismissLoading();
                // Codes 48 and -999 each have their own error text. Code 0 shows the success
                // dialog, whose dismissal closes the screen, and any other code shows the general
                // failure text. A missing result extra counts as 0.
                if (code == 48) {
                    DialogManager.getInstance().showErrorDialog(activity, activity.getString(R.string.str_no_records_syn));
                } else if (code == -999)  {
                    DialogManager.getInstance().showErrorDialog(activity, activity.getString(R.string.str_records_syn_request));
                } else if (code == 0) {
                    DialogManager.getInstance().showSuccessDialog(activity, activity.getString(R.string.str_syn_record_success));
                    DialogManager.getInstance().setOnDismissListener(new SynRecDismissListener(this));
                } else  {
                    DialogManager.getInstance().showErrorDialog(activity, activity.getString(R.string.str_syn_record_failed));
                }
            }
        }
    }
}
