/*
 * Ends a Bluetooth fingerprint delete that got no reply in time: it closes the loading dialog,
 * shows a timeout or failure toast, and sends the cancel command to the lock.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;

class FingerTimeoutHandler extends Handler {
    final FingerListFragment fragment;

    FingerTimeoutHandler(FingerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // FingerListFragment posts only what 0; what 1 shows a different toast but sends the same
        // cancel command.
        switch (msg.what) {
            case 0:  // 删除指纹
                ((BaseActivity) fragment.getActivity()).dismissLoading();
                ((BaseActivity) fragment.getActivity()).showToast(fragment.getString(R.string.str_delete_codekey_outtime));
                fragment.sendCancelCommand();
                break;
            case 1: // 删除钥匙
                ((BaseActivity) fragment.getActivity()).dismissLoading();
                ((BaseActivity) fragment.getActivity()).showToast(fragment.getString(R.string.str_delete_portkey_failed));
                fragment.sendCancelCommand();
                break;
        }
    }
}
