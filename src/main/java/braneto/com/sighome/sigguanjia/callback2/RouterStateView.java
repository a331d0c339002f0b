package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.RouterStateResult;

/**
 * Receives the router state, or the reason the request failed.
 */
public interface RouterStateView {

    void onSuccess(RouterStateResult result);

    void onFailure11(String errmsg);
}
