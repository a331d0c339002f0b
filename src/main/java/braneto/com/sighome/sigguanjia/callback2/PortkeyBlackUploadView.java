package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of uploading the peripheral key blacklist, or the reason it failed.
 */
public interface PortkeyBlackUploadView {

    /**
     * Shares onSuccess(SimpleResult) with sibling views; one class cannot tell them apart.
     */
    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
