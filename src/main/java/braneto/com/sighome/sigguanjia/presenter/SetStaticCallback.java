/*
 * Callback whose onResult receives a SetStaticRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.SetStaticRequest;

public interface SetStaticCallback {
    void onResult(SetStaticRequest result);

    void onFinish();
}
