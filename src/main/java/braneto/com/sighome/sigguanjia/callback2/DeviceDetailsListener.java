/*
 * Callback taking a DeviceDetailsResult on success and a reason string on failure.
 */
package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.DeviceDetailsResult;

/**
 * device detail listener
 */
public interface DeviceDetailsListener {
    
    void onSuccess(DeviceDetailsResult result);

    void onFail(String reason);
}
