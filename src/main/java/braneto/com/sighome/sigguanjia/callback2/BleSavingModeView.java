package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of uploading a Bluetooth lock's saving mode, or the reason it failed.
 */
public interface BleSavingModeView {

    /**
     * A class also implementing another SimpleResult view shares this one onSuccess method.
     */
    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
