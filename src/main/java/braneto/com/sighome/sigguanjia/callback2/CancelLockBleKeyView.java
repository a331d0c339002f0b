package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of cancelling a network lock's Bluetooth key, or the reason it failed.
 */
public interface CancelLockBleKeyView {

    /**
     * The method is onSuccess2, not onSuccess; implementers must override exactly that.
     */
    void onSuccess2(SimpleResult result);

    void onFailure(String errmsg);
}
