package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.XzqxqResult;

/**
 * Receives the districts and villages of a region, or the reason the request failed.
 */
public interface PresenterCallback {

    void onSuccess(XzqxqResult result);

    /**
     * Failure is onQueryFailure, so it stays apart from onFailure in one class.
     */
    void onQueryFailure(String errmsg);
}
