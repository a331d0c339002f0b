/*
 * Callback whose onResult receives a GetHardwareVersionRequest and whose onFinish takes no
 * arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.GetHardwareVersionRequest;

public interface GetHardwareVersionCallback {
    void onResult(GetHardwareVersionRequest result);

    void onFinish();
}
