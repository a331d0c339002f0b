package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.BindDeviceResult;

/**
 * Receives the result of a device bind request, or the reason it failed.
 */
public interface BindDeviceView {

    void onBindDeviceResult(BindDeviceResult result);

    /**
     * Failure arrives through onRequestError; success arrives through onBindDeviceResult, not
     * onSuccess.
     */
    void onRequestError(String errmsg);
}
