/*
 * Callback whose onResult receives an AdminShareBluetoothKeyRequest and whose onFinish takes no
 * arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.AdminShareBluetoothKeyRequest;

public interface AdminShareBluetoothKeyCallback {
    void onResult(AdminShareBluetoothKeyRequest result);

    void onFinish();
}
