package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.CancelUpdateResult;

/**
 * Receives the result of cancelling a router update, or the reason it failed.
 */
public interface CancelUpdateView {

    /**
     * Distinct method names let one class also implement views using plain onSuccess.
     */
    void onCancelUpdateResult(CancelUpdateResult result);

    void onCancelUpdateFailed(String errmsg);
}
