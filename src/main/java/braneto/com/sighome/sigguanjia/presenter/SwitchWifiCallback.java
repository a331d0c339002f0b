/*
 * Callback whose onResult receives a SwitchWifiRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.SwitchWifiRequest;

public interface SwitchWifiCallback {
    void onResult(SwitchWifiRequest result);

    void onFinish();
}
