package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of setting PPPoE on the router, or the reason it failed.
 */
public interface PppoeSetCallback {

    /**
     * One class implementing several SimpleResult views handles them all here.
     */
    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
