/*
 * Adapts the server's port-key blacklist check for PeripheralKeyTask: an errcode of "0" or a
 * failed request reports false to the StateCallback, while any other errcode reports true and
 * broadcasts result 999 through the owning task.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.util.Log;

import braneto.com.sighome.sigguanjia.callback2.CheckPortkeyBlackView;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class PeripheralKeyCallback implements CheckPortkeyBlackView {
    final PeripheralKeyTask outer;
    final StateCallback callback;

    PeripheralKeyCallback(PeripheralKeyTask outer, StateCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onFailure(String responseThrowable) {
        // A failed request is reported the same way as a clean result.
        callback.onStateChanged(false);
    }

    @Override
    public void onSuccess(SimpleResult result) {
        //errcode成功为0,否则为黑名单
        if (result.getErrcode().equals("0")) {
            callback.onStateChanged(false);
            Log.e("test", "正常");
        } else {
            callback.onStateChanged(true);
            outer.broadcastResult(999);
            Log.e("test", "异常");
        }
    }
}
