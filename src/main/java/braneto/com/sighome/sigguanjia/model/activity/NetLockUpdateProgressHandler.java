/*
 * Drives the update polling. Each message calls startUpdate and then posts message 0 to the
 * activity's handler after 5000 ms. When that handler is this one, the check repeats every five
 * seconds.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Handler;
import android.os.Message;

class NetLockUpdateProgressHandler extends Handler {
    final NetLockUpdateActivity activity;

    NetLockUpdateProgressHandler(NetLockUpdateActivity mA) {
        activity = mA;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.startUpdate();
        activity.handler.sendEmptyMessageDelayed(0, 5000);
    }
}
