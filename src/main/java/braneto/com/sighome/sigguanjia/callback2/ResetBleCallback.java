package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.ResetLockBleKeyResult;

/**
 * Receives the new Bluetooth key of a network lock, or the reason the request failed.
 */
public interface ResetBleCallback {

    void onSuccess(ResetLockBleKeyResult result);

    void onRequestFailed(String errmsg);
}
