/*
 * Callback whose onResult receives a ShareLockBleKeyRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.ShareLockBleKeyRequest;

public interface ShareLockBleKeyCallback {
    void onResult(ShareLockBleKeyRequest result);

    void onFinish();
}
