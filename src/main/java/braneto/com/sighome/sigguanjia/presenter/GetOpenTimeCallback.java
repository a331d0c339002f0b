/*
 * Callback whose onResult receives a GetOpenTimeRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.GetOpenTimeRequest;

public interface GetOpenTimeCallback {
    void onResult(GetOpenTimeRequest result);

    void onFinish();
}
