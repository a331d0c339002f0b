package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of a renter check-in approval, or the reason it failed.
 */
public interface ApproveView {

    /**
     * Same signature as other SimpleResult views; one implementing class gets one method.
     */
    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
