/*
 * Callback whose onResult receives a GetNetSettingRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.GetNetSettingRequest;

public interface GetNetSettingCallback {
    void onResult(GetNetSettingRequest result);

    void onFinish();
}
