/*
 * Callback whose onResult receives an UpBLESavingModeRequest and whose onFinish takes no
 * arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.UpBLESavingModeRequest;

public interface UpBLESavingModeCallback {
    void onResult(UpBLESavingModeRequest result);

    void onFinish();
}
