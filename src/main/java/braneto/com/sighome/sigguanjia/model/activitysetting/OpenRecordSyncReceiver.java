/*
 * Reacts to two broadcasts during a record sync. A status broadcast cancels the running timeouts,
 * then either rearms a longer wait or ends the sync with a dialog chosen by the status code. A
 * sync setting broadcast schedules a delayed message 2 on the activity's handler.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.model.activity.SynRecActivity;

class OpenRecordSyncReceiver extends BroadcastReceiver {

    final OpenRecordActivity activity;

    OpenRecordSyncReceiver(OpenRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("sigguanjiasyn_record_status_action")) {
            // Both timeouts are cancelled on any status, so OpenRecordHandler only fires if no
            // later broadcast arrives.
            activity.syncHandler.removeMessages(0);
            activity.syncHandler.removeMessages(1);
            int status = intent.getIntExtra("result", 0);
            // Status -1 keeps the sync running. Only message 1 is rearmed, giving 30000 ms before
            // OpenRecordHandler reports a timeout.
            if (status == -1) {
                activity.syncHandler.removeMessages(0);
                activity.syncHandler.removeMessages(1);
                activity.syncHandler.sendEmptyMessageDelayed(1, 30000);
            } else {
                activity.dismissLoading();
                if (status == 48) {
                    DialogManager.getInstance().showErrorDialog(activity, activity.getString(R.string.str_no_records_syn));
                } else if (status == -999) {
                    DialogManager.getInstance().showErrorDialog(activity, activity.getString(R.string.str_records_syn_request));
                } else if (status != 0) {
                    Intent intent2 = new Intent(activity, SynRecActivity.class);
                    intent2.putExtra("extra_gateban", activity.gateban);
                    activity.startActivity(intent2);
                    activity.records.clear();
                    DialogManager.getInstance().showErrorDialog(activity, activity.getString(R.string.str_syn_record_failed));
                } else {
                    // Status 0, which is also what a broadcast without the result extra reads as,
                    // shows the success dialog. Records and attempts are then reset before
                    // loadRecords, so loading starts from an empty list.
                    DialogManager.getInstance().showSuccessDialog(activity, activity.getString(R.string.str_syn_record_success));
                    activity.records.clear();
                    activity.attempts = 0;
                    activity.loadRecords();
                }
            }
        } else if (intent.getAction().equals("sigguanjiagatelock_set_personol_settime_action")) {
            // Removing before sending debounces the step. Broadcasts 200 ms apart yield one
            // message 2, fired 500 ms after the last one.
            activity.syncHandler.removeMessages(2);
            activity.syncHandler.sendEmptyMessageDelayed(2, 500);
        }
    }
}
