/*
 * Callback taking a SimpleResult on success and a reason through onFailure.
 */
package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

public interface SimpleResultDListener {
    
    void onSuccess(SimpleResult result);

    void onFailure(String reason);
}
