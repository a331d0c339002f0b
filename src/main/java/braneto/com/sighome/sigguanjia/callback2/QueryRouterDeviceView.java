package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRouterDeviceResult;

/**
 * Receives the terminals on a router, or the reason the request failed.
 */
public interface QueryRouterDeviceView {

    void onSuccess(QueryRouterDeviceResult result);

    /**
     * Failure text only; any other onFailure(String) in the class is this method.
     */
    void onFailure(String errmsg);
}
