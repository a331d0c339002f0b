package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of deleting an IC card, or the reason it failed.
 */
public interface CardRecordCallback {

    /**
     * Same signature as other SimpleResult views; one class implements it only once.
     */
    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
