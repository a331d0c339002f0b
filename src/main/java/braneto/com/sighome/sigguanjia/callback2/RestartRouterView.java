package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.RestartRouterResult;

/**
 * Receives the result of restarting the router, or the reason it failed.
 */
public interface RestartRouterView {

    void onSuccess(RestartRouterResult result);

    void onFailure(String errmsg);
}
