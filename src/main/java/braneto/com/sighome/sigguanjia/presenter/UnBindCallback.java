/*
 * Callback whose onResult receives an UnBindRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.UnBindRequest;

public interface UnBindCallback {
    void onResult(UnBindRequest result);

    void onFinish();
}
