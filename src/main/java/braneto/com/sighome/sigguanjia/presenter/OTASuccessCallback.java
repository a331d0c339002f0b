/*
 * Callback whose onResult receives an OTASuccessRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.OTASuccessRequest;

public interface OTASuccessCallback {
    void onResult(OTASuccessRequest result);

    void onFinish();
}
