/*
 * Callback taking a DeviceInitResult on success and a failure reason.
 */
package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.DeviceInitResult;

public interface DeviceInitListener2 {
    
    void onSuccess(DeviceInitResult result);

    void onFail(String reason);
}
