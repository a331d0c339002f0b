/*
 * Callback taking a DeleteOutlineDeviceResult on success and a reason through onFailure.
 */
package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.DeleteOutlineDeviceResult;

public interface DeleteOutlineDeviceListener {
    
    void onSuccess(DeleteOutlineDeviceResult result);

    void onFailure(String reason);
}
