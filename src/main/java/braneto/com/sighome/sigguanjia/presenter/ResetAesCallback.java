/*
 * Single-method callback whose onResult receives a ResetAesRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.ResetAesRequest;

public interface ResetAesCallback {
    void onResult(ResetAesRequest result);
}
