package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of the peripheral key blacklist check, or the reason it failed.
 */
public interface CheckPortkeyBlackView {

    /**
     * onSuccess(SimpleResult) here merges with every other view's in one class.
     */
    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
