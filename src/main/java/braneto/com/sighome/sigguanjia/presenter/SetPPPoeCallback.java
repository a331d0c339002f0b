/*
 * Callback whose onResult receives a SetPPPoeRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.SetPPPoeRequest;

public interface SetPPPoeCallback {
    void onResult(SetPPPoeRequest result);

    void onFinish();
}
