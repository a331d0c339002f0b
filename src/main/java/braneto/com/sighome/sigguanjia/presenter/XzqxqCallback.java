/*
 * Callback whose onResult receives an XzqxqRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.XzqxqRequest;

public interface XzqxqCallback {
    void onResult(XzqxqRequest result);

    void onFinish();
}
