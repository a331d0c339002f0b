package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of changing a network lock's code key, or the reason it failed.
 */
public interface ModifyNetLockCodeKeyView {

    /**
     * Identical to other views' onSuccess(SimpleResult); one class implements it once.
     */
    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
