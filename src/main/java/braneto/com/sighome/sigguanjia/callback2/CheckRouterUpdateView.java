package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.CheckRouterUpdateResult;

/**
 * Receives the router update check result, or the reason it failed.
 */
public interface CheckRouterUpdateView {

    void onSuccess(CheckRouterUpdateResult result);

    /**
     * The method is onFailure10, not onFailure; implementers must override exactly that.
     */
    void onFailure10(String errmsg);
}
