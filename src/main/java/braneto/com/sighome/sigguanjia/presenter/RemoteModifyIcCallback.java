/*
 * Callback whose onResult receives a RemoteModifyIcRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.RemoteModifyIcRequest;

public interface RemoteModifyIcCallback {
    void onResult(RemoteModifyIcRequest result);

    void onFinish();
}
