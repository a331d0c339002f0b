/*
 * Callback whose onResult receives a ResetLockBleKeyRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.ResetLockBleKeyRequest;

public interface ResetLockBleKeyCallback {
    void onResult(ResetLockBleKeyRequest result);

    void onFinish();
}
