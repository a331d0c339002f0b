/*
 * Ends a Bluetooth user delete that got no reply in time. On any message, it hides the adapter's
 * loading view, shows a timeout toast and restarts the key service through startKeyService. The
 * adapter's context must be a BaseActivity.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;

class TimeoutHandler extends Handler {
    final BleKeyListAdapter adapter;

     TimeoutHandler(BleKeyListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        ((BaseActivity) adapter.context).dismissLoading();
        ((BaseActivity) adapter.context).showToast(adapter.context.getString(R.string.str_user_delete_out));
        adapter.startKeyService();
    }
}
