/*
 * Single-method callback whose onResult receives a ModifyLockBleKeyRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyLockBleKeyRequest;

public interface ModifyLockBleKeyCallback {
    void onResult(ModifyLockBleKeyRequest result);
}
