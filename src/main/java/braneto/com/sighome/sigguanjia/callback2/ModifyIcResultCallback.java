package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of changing an IC card on a network lock, or the reason it failed.
 */
public interface ModifyIcResultCallback {

    /**
     * Same onSuccess(SimpleResult) as sibling views; one class cannot tell them apart.
     */
    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
