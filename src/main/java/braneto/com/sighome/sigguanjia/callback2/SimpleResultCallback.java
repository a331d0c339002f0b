package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives a plain command result, or the reason the request failed.
 */
public interface SimpleResultCallback {

    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
