/*
 * Callback whose onResult receives a SetWifiRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.SetWifiRequest;

public interface SetWifiCallback {
    void onResult(SetWifiRequest result);

    void onFinish();
}
