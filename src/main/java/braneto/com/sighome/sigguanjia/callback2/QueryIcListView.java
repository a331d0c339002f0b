package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryIcListResult;

/**
 * Receives the IC card list of an apartment, or the reason the request failed.
 */
public interface QueryIcListView {

    void onSuccess(QueryIcListResult result);

    /**
     * Failure message only; shared with other onFailure(String) views in one class.
     */
    void onFailure(String errmsg);
}
