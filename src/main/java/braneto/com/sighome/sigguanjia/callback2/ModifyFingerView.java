package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of changing a fingerprint record, or the reason it failed.
 */
public interface ModifyFingerView {

    void onSuccess(SimpleResult result);

    /**
     * Shares onRequestFailed(String) with ModifyICCardView; one class implements it once.
     */
    void onRequestFailed(String errmsg);
}
