/*
 * Callback whose onResult receives a NetLockSavingModeRequest and whose onFinish takes no
 * arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.NetLockSavingModeRequest;

public interface NetLockSavingModeCallback {
    void onResult(NetLockSavingModeRequest result);

    void onFinish();
}
