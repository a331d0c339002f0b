package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.ICCardRecordResult;

/**
 * Receives the IC card list of a lock, or the reason the request failed.
 */
public interface CardDeleteCallback {

    void onSuccess(ICCardRecordResult result);

    /**
     * Failure message only; shared with any other onFailure(String) in the class.
     */
    void onFailure(String errmsg);
}
