/*
 * Callback whose onResult receives a ModifyCodeTimeRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyCodeTimeRequest;

public interface ModifyCodeTimeCallback {
    void onResult(ModifyCodeTimeRequest result);

    void onFinish();
}
