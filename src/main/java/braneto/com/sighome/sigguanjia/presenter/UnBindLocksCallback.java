/*
 * Callback whose onResult receives an UnBindLocksRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.UnBindLocksRequest;

public interface UnBindLocksCallback {
    void onResult(UnBindLocksRequest result);

    void onFinish();
}
