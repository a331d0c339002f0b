/*
 * Single-method callback whose onResult receives a ModifyNetLockCodeKeyRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyNetLockCodeKeyRequest;

public interface ModifyNetLockCodeKeyCallback {
    void onResult(ModifyNetLockCodeKeyRequest result);
}
