package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of changing an IC card record, or the reason it failed.
 */
public interface ModifyICCardView {

    void onSuccess(SimpleResult result);

    /**
     * Shares onRequestFailed(String) with ModifyFingerView; one class implements it once.
     */
    void onRequestFailed(String errmsg);
}
