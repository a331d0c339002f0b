package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the reply to a one-time code notification, or the reason it failed.
 */
public interface OnceCodeView {

    /**
     * Shares onSuccess(SimpleResult) with sibling views; one class implements it once.
     */
    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
