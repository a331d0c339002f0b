/*
 * Single-method callback whose onResult receives a NotifyCodeSuccessRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.NotifyCodeSuccessRequest;

public interface NotifyCodeSuccessCallback {
    void onResult(NotifyCodeSuccessRequest result);
}
