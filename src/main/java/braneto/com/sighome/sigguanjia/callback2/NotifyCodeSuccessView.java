package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the reply to a code-success notification, or the reason it failed.
 */
public interface NotifyCodeSuccessView {

    void onSuccess(SimpleResult result);

    /**
     * Same onRequestFailed(String) as other views; one implementing class handles all.
     */
    void onRequestFailed(String errmsg);
}
