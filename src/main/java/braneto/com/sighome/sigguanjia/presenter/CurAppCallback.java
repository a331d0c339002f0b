/*
 * Callback whose onResult receives a CurAppRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.CurAppRequest;

public interface CurAppCallback {
    void onResult(CurAppRequest result);

    void onFinish();
}
