/*
 * Single-method callback whose onResult receives a QueryIcListRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryIcListRequest;

public interface QueryIcListCallback {
    void onResult(QueryIcListRequest result);
}
