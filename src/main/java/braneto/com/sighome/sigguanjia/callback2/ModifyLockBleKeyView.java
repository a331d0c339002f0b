package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of changing a network lock's Bluetooth key, or the reason it failed.
 */
public interface ModifyLockBleKeyView {

    /**
     * Named onModifySuccess, so it stays apart from other onSuccess(SimpleResult) methods.
     */
    void onModifySuccess(SimpleResult result);

    void onFail(String errmsg);
}
