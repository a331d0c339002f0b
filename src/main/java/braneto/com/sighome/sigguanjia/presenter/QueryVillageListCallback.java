/*
 * Callback whose onResult receives a QueryVillageListRequest and whose onFinish takes no
 * arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryVillageListRequest;

public interface QueryVillageListCallback {
    void onResult(QueryVillageListRequest result);

    void onFinish();
}
