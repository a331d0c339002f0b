package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.GetBluKeysResult;

/**
 * Receives the Bluetooth keys shared on a lock, or the reason the request failed.
 */
public interface GetBluKeysView {

    void onSuccess(GetBluKeysResult result);

    /**
     * Same onFailure(String) as sibling views; one implementing class handles them together.
     */
    void onFailure(String errmsg);
}
