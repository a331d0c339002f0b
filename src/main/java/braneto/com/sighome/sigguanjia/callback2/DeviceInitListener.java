package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.UnBindResult;

/**
 * Receives the result of unbinding a device, or the reason it failed.
 */
public interface DeviceInitListener {

    void onSuccess(UnBindResult result);

    /**
     * Failure is onRequestError here, matching BindDeviceView rather than the onFailure views.
     */
    void onRequestError(String errmsg);
}
