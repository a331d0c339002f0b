/*
 * Checks for a login session each time a message arrives. Without a session id, it posts message 0
 * on the service's stateHandler one minute later. With one, it starts the worker thread and posts
 * the same message an hour later.
 */
package braneto.com.sighome.sigguanjia.service;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import braneto.com.sighome.sigguanjia.BaseApplication;

class PeriodicCheckHandler extends Handler {
    final BluetoothService service;

    PeriodicCheckHandler(BluetoothService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (TextUtils.isEmpty(BaseApplication.getInstance().getSessionId())){
            service.stateHandler.sendEmptyMessageDelayed(0, 60 * 1000);
        }else {
            service.startWorkerThread();
            service.stateHandler.sendEmptyMessageDelayed(0, 60 * 60 * 1000);
        }
    }
}
