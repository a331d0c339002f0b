/*
 * Handles broadcast replies for the NFC card list screen, reaching directly into its activity's
 * handler, card list, adapter and dialogs. Each reply first cancels the activity's pending message
 * 0. It then either marks one card as written or reports the outcome of another command by its
 * result code.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.service.command.LockCommandSender;

class NfcListReceiver extends BroadcastReceiver {
    final NfcListActivity activity;

    NfcListReceiver(NfcListActivity nfclistactivity) {
        super();
        activity = nfclistactivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Message 0 is removed before branching, so a reply of either kind stops that queued
        // message from running later.
        activity.handler.removeMessages(0);
        if (intent.getAction().equals("sigguanjia_gateban_one_success_action")) {
            activity.dismissLoading();
            int x = intent.getIntExtra("result", -1);
            // The result counts back from the end of the list: with 5 cards and result 2, index 3
            // is marked, and result 1 marks the last card.
            activity.icList.get(activity.icList.size() - x).isSuccess = true;
            if (activity.adapter != null) {
                activity.adapter.notifyDataSetChanged();
            }
        } else {
            activity.dismissLoading();
            if (intent.getIntExtra("result", -1) == 0) {
                // The success dialog appears only when command type 0x06 was sent and the list is
                // already empty; any other zero result shows nothing.
                if (LockCommandSender.commandType == 0x06 && activity.icList.size() == 0) {
                    DialogManager.getInstance().showSuccessDialog(activity, "清空IC卡数据成功!");
                }
            } else if (intent.getIntExtra("result", -1) == 255) {
                // 255: the device does not support this function
                new AlertDialogBuilder(activity).builder().setTitle("提示").setMessage("该设备暂不支持此功能").setPositiveButton(activity.getString(R.string.str_knowned), new NfcNoSupportClickListener(this)).show();
            } else {
                activity.showToast("与硬件设备通信异常，请重试");
            }
        }
    }
}
