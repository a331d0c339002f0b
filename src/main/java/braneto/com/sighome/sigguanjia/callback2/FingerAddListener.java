/*
 * Callback taking a FingerAddResult on success and a failure message.
 */
package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.FingerAddResult;

/**
 * Finger add listener
 */
public interface FingerAddListener {

    void onSuccess(FingerAddResult result);

    void onFail(String message);
}
