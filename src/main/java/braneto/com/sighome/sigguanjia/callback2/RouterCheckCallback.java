package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.CheckRouterResult;

/**
 * Receives the router bind check result, or the reason it failed.
 */
public interface RouterCheckCallback {

    void onSuccess(CheckRouterResult result);

    void onFailure(String errmsg);
}
