/*
 * Callback taking a SimpleResult on success and a failure reason.
 */
package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

public interface SimpleResultBListener {
    
    void onSuccess(SimpleResult result);

    void onFail(String reason);
}
