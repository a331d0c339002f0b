/*
 * Handles the lock's broadcast reply to a Bluetooth fingerprint delete. Status 0 asks the server
 * to delete the fingerprint at FingerListFragment's currentIndex, 75 opens the unbind dialog, and
 * any other status closes the loading dialog with a failure toast. The fragment's timeout message
 * 0 is removed first so the timeout does not fire as well.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.ActivityStackManager;
import braneto.com.sighome.sigguanjia.service.command.FingerCommand;

class FingerDeleteReceiver extends BroadcastReceiver {
    final FingerListFragment fragment;

    FingerDeleteReceiver(FingerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("sigguanjiagatelock_set_personol_finger_action")) {
            // Replies while FingerCommand.mode is 1 are ignored; deleteFinger sets it to 2.
            if (FingerCommand.mode == 1) {
                return;
            }
            // A non-empty write-success extra marks another kind of reply, so it is skipped and
            // the timeout keeps running.
            if (!TextUtils.isEmpty(intent.getStringExtra("extra_write_success"))) {
                return;
            }
            fragment.handler.removeMessages(0);
            // A missing status defaults to 0 and is treated as success.
            int status = intent.getIntExtra("extra_set_codekey_status", 0);

            if (status == 0) {
                fragment.deleteFingerRemote(fragment.fingers.get(fragment.currentIndex));
            } else if (status == 75) {
                ActivityStackManager.getInstance().showUnbindDialog();
            } else {
                ((BaseActivity) fragment.getActivity()).dismissLoading();
                ((BaseActivity) fragment.getActivity()).showToast(fragment.getString(R.string.str_delete_codekey_failed));
            }
        }

    }
}
