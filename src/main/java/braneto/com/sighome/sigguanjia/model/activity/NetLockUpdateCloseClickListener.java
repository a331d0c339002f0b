/*
 * Close button for the network lock update screen. It finishes the activity.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class NetLockUpdateCloseClickListener implements View.OnClickListener {
    final NetLockUpdateActivity activity;

    NetLockUpdateCloseClickListener(NetLockUpdateActivity mA) {
        activity = mA;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
