package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.ResetAesResult;

/**
 * Receives the new AES key of a lock, or the reason the request failed.
 */
public interface ResetAesView {

    void onSuccess(ResetAesResult result);

    void onOperateFailed(String errmsg);
}
