package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.GateLockStatusResult;

/**
 * Receives a lock's status, or the reason the request failed.
 */
public interface GateLockStatusView {

    void onSuccess(GateLockStatusResult result);

    /**
     * Failure text only; any other onFailure(String) in the class is this method.
     */
    void onFailure(String errmsg);
}
