package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of sharing a network lock's Bluetooth key, or the reason it failed.
 */
public interface CommonCallback {

    /**
     * Any class also implementing another SimpleResult view shares this same method.
     */
    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
