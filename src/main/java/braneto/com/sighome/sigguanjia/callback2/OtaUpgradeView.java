package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the reply to an OTA success report, or the reason it failed.
 */
public interface OtaUpgradeView {

    /**
     * Same signature as other SimpleResult views; one implementing class gets one method.
     */
    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
