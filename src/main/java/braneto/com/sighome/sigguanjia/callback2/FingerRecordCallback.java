package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of deleting a fingerprint, or the reason it failed.
 */
public interface FingerRecordCallback {

    /**
     * Identical signature to other SimpleResult views; they share one method in a class.
     */
    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
