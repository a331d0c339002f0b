/*
 * Callback taking a NumCodeResult on success and a failure reason.
 */
package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.NumCodeResult;

/**
 * num code listener
 */
public interface NumCodeListener {
    
    void onSuccess(NumCodeResult result);

    void onFail(String reason);
}
