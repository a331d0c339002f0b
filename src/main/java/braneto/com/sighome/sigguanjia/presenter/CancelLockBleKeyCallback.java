/*
 * Single-method callback whose onResult receives a CancelLockBleKeyRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.CancelLockBleKeyRequest;

public interface CancelLockBleKeyCallback {
    void onResult(CancelLockBleKeyRequest result);
}
