package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryVillageListResult;

/**
 * Receives the village list, or the reason the request failed.
 */
public interface ApartmentView {

    void onSuccess(QueryVillageListResult result);

    /**
     * Failure message only; a class with several such views gets one handler.
     */
    void onFailure(String errmsg);
}
