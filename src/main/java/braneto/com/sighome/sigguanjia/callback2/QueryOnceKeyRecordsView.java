package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryOnceKeyRecResult;

/**
 * Receives the one-time key records of a lock, or the reason the request failed.
 */
public interface QueryOnceKeyRecordsView {

    void onSuccess(QueryOnceKeyRecResult result);

    /**
     * One class implementing several views handles all their onFailure(String) calls together.
     */
    void onFailure(String errmsg);
}
