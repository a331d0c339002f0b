package braneto.com.sighome.sigguanjia.model.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;

/**
 * Receives the result of deleting a key.
 */
class DeleteResultReceiver extends BroadcastReceiver {
    final ShareKeyListFragment owner;

    DeleteResultReceiver(ShareKeyListFragment owner){
        this.owner=owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the extra is missing, it reads as 0, which counts as success.
        int error = intent.getIntExtra("extra_set_codekey_status", 0);
        // Message 0 is removed from the adapter handler before the result is handled. On failure,
        // the loading view is hidden; on success, the user is deleted on the server too.
        owner. adapter.handler_blue.removeMessages(0);
        if (error != 0) {
            ((BaseActivity) owner.getActivity()).showToast(owner.getString(R.string.str_user_delete_failed));
            ((BaseActivity) owner.getActivity()).dismissLoading();
        } else {
            // 进行列表刷新操作
            owner. adapter. deleteUser();
        }
    }
}
