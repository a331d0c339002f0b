/*
 * Single-method callback whose onResult receives a QueryApartContractsRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryApartContractsRequest;

public interface QueryApartContractsCallback {
    void onResult(QueryApartContractsRequest result);
}
