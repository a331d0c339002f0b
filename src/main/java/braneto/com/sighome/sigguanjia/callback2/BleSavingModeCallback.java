package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of setting a network lock's saving mode, or the reason it failed.
 */
public interface BleSavingModeCallback {

    /**
     * The method is onSuccess5, not onSuccess; implementers must override exactly that.
     */
    void onSuccess5(SimpleResult result);

    void onFailure(String errmsg);
}
