package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.GetHardwareVersionResult;

/**
 * Receives the lock hardware version information, or the reason the request failed.
 */
public interface HardwareVersionCallback {

    void onSuccess(GetHardwareVersionResult result);

    /**
     * Failure is onLoadFailed here; implementers must override that exact name.
     */
    void onLoadFailed(String errmsg);
}
