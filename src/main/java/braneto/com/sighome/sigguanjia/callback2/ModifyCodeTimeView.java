package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of changing a code key's validity, or the reason it failed.
 */
public interface ModifyCodeTimeView {

    void onSuccess(SimpleResult result);

    /**
     * Same onRequestFailed(String) as sibling views; one implementing class shares it.
     */
    void onRequestFailed(String errmsg);
}
