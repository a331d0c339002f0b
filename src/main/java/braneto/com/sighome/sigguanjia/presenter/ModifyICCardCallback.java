/*
 * Callback whose onResult receives a ModifyICCardRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyICCardRequest;

public interface ModifyICCardCallback {
    void onResult(ModifyICCardRequest result);

    void onFinish();
}
