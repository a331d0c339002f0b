package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of setting a lock's open time, or the reason it failed.
 */
public interface OpenTimeActionCallback {

    /**
     * Any other view's onSuccess(SimpleResult) in the same class is this method.
     */
    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
