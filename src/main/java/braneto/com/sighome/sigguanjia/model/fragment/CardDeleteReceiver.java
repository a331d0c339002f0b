/*
 * Turns the lock's broadcast reply to a Bluetooth IC card delete into the next step for
 * CardListFragment. On success it asks the server to delete the card at the fragment's
 * currentIndex. On failure it closes the loading dialog and shows an error. Each reply it handles
 * first removes the fragment's pending timeout message 0, so the timeout toast and cancel command
 * do not fire as well.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.ActivityStackManager;
import braneto.com.sighome.sigguanjia.service.command.CardCommand;
import braneto.com.sighome.sigguanjia.service.command.SetNfcTask;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

class CardDeleteReceiver extends BroadcastReceiver {
    final CardListFragment fragment;

    CardDeleteReceiver(CardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The personal IC card action carries a status code; the other action the fragment
        // registers, the gate NFC action, carries a "result" code instead.
        if (intent.getAction().equals("sigguanjiagatelock_set_personol_iccard_action")) {
            // Replies that arrive while CardCommand.cardMode is 31 are ignored; deleteCard sets it
            // to 32 before sending.
            if (CardCommand.cardMode == 31) {
                return;
            }
            // A non-empty write-success extra marks a different kind of reply, so it is skipped
            // and the timeout keeps running.
            if (!TextUtils.isEmpty(intent.getStringExtra("extra_write_success"))) {
                return;
            }
            fragment.handler.removeMessages(0);

            // A missing status defaults to 0, which counts as success.
            int status = intent.getIntExtra("extra_set_codekey_status", 0);

            if (status == 0) {
                // currentIndex was set by deleteItem before the Bluetooth command went out.
                fragment.deleteCardRemote(fragment.cards.get(fragment.currentIndex));
            } else {
                ((BaseActivity) fragment.getActivity()).dismissLoading();
                // Status 75 opens the unbind dialog instead of the failure toast.
                if (status == 75) {
                    ActivityStackManager.getInstance().showUnbindDialog();
                } else {
                    ((BaseActivity) fragment.getActivity()).dismissLoading();
                    ((BaseActivity) fragment.getActivity()).showToast(fragment.getString(R.string.str_delete_codekey_failed));
                }
            }
        } else {
            // 非4X锁删除IC卡的结果

            fragment.handler.removeMessages(0);
            if (intent.getIntExtra("result", -1) == 0) {
                // The server delete runs only while SetNfcTask.mode is still 2, the value
                // deleteCard sets on this path.
                if (SetNfcTask.mode == 2) {
                    fragment.deleteCardRemote(fragment.cards.get(fragment.currentIndex));
                }
            } else {
                ((BaseActivity) fragment.getActivity()).dismissLoading();
                ((BaseActivity) fragment.getActivity()).showToast("删除失败" + ByteUtils.getErrorMessage(intent.getIntExtra("result", -1)));
            }

        }

    }
}
