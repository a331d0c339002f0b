/*
 * Callback whose onResult receives a GetWifiRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.GetWifiRequest;

public interface GetWifiCallback {
    void onResult(GetWifiRequest result);

    void onFinish();
}
