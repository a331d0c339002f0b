package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of changing a Bluetooth key's validity, or the reason it failed.
 */
public interface ModifyBluKeyPermisView {

    void onSuccess(SimpleResult result);

    /**
     * Failure is onFail here, not the onFailure used by most sibling views.
     */
    void onFail(String errmsg);
}
