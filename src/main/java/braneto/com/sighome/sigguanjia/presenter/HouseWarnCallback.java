/*
 * Callback whose onResult receives a HouseWarnRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.HouseWarnRequest;

public interface HouseWarnCallback {
    void onResult(HouseWarnRequest result);

    void onFinish();
}
