/*
 * Callback whose onResult receives a RemoteLockRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.RemoteLockRequest;

public interface RemoteLockCallback {
    void onResult(RemoteLockRequest result);

    void onFinish();
}
