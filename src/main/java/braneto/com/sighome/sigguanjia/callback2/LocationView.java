package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of uploading the app location, or the reason it failed.
 */
public interface LocationView {

    /**
     * Shares onSuccess(SimpleResult) with other views; one class implements it once.
     */
    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
