package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.FingerRecordResult;

/**
 * Receives the fingerprint list of a lock, or the reason the request failed.
 */
public interface FingerDeleteCallback {

    void onSuccess(FingerRecordResult result);

    /**
     * One class implementing several views handles all their onFailure(String) calls together.
     */
    void onFailure(String errmsg);
}
