package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of the router network check, or the reason it failed.
 */
public interface FetchView {

    /**
     * Same onSuccess(SimpleResult) as sibling views; one class implements it only once.
     */
    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
