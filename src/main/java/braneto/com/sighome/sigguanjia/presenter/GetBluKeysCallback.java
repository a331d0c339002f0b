/*
 * Callback whose onResult receives a GetBluKeysRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.GetBluKeysRequest;

public interface GetBluKeysCallback {

    void onResult(GetBluKeysRequest result);

    void onFinish();

}
