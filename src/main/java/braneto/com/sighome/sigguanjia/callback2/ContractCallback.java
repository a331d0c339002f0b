package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.GetUseridResult;

/**
 * Receives the user id for a new key holder, or the reason the request failed.
 */
public interface ContractCallback {

    void onSuccess(GetUseridResult result);

    /**
     * Failure is onRequestFailed here; success still uses the plain onSuccess name.
     */
    void onRequestFailed(String errmsg);
}
