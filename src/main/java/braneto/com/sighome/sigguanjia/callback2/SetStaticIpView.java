package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of setting a static IP on the router, or the reason it failed.
 */
public interface SetStaticIpView {

    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
