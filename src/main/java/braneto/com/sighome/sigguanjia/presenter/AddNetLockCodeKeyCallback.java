/*
 * Callback whose onResult receives an AddNetLockCodeKeyRequest and whose onFinish takes no
 * arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.AddNetLockCodeKeyRequest;

public interface AddNetLockCodeKeyCallback {
    void onResult(AddNetLockCodeKeyRequest result);

    void onFinish();
}
