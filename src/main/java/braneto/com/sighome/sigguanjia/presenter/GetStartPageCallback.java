/*
 * Single-method callback whose onResult receives a GetStartPageRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.GetStartPageRequest;

public interface GetStartPageCallback {
    void onResult(GetStartPageRequest result);
}
