/*
 * Handler that clears the shared static flag ApartmentActivity.exitPending on every message it
 * gets, whatever its what code or payload.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Handler;
import android.os.Message;

class ApartmentHandler extends Handler {
    final ApartmentActivity activity;

    ApartmentHandler(ApartmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        ApartmentActivity.exitPending = false;
    }
}
