package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRouterInfoResult;

/**
 * Receives the router's information, or the reason the request failed.
 */
public interface QueryRouterInfoView {

    void onSuccess(QueryRouterInfoResult result);

    /**
     * Failure is onError here; it shares no method with the onFailure views.
     */
    void onError(String errmsg);
}
