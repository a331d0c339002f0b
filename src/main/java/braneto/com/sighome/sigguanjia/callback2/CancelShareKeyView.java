package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of cancelling a shared key, or the reason it failed.
 */
public interface CancelShareKeyView {

    /**
     * Identical to other views' onSuccess(SimpleResult); one class cannot tell them apart.
     */
    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
