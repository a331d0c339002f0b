package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.UnBindLocksResult;

/**
 * Receives the list of locks not yet bound, or the reason the request failed.
 */
public interface BindDeviceListener {

    void onSuccess(UnBindLocksResult result);

    /**
     * Failure is onError here, not the onFailure most sibling views use.
     */
    void onError(String errmsg);
}
