package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.ICCardAddResult;

/**
 * Receives the result of adding an IC card, or the reason it failed.
 */
public interface ICCardAddCallback {

    void onSuccess(ICCardAddResult result);

    /**
     * Failure is onRequestFailed, carrying only message text and no ICCardAddResult.
     */
    void onRequestFailed(String errmsg);
}
