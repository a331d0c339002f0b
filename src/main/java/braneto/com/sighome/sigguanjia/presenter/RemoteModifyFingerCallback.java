/*
 * Callback whose onResult receives a RemoteModifyFingerRequest and whose onFinish takes no
 * arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.RemoteModifyFingerRequest;

public interface RemoteModifyFingerCallback {
    void onResult(RemoteModifyFingerRequest result);

    void onFinish();
}
