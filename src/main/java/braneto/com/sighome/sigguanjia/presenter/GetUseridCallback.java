/*
 * Single-method callback whose onResult receives a GetUseridRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.GetUseridRequest;

public interface GetUseridCallback {
    void onResult(GetUseridRequest result);
}
