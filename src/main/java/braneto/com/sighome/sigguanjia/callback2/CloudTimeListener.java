/*
 * Callback taking a CloudTimeResult on success and a reason string on failure.
 */
package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.CloudTimeResult;

/**
 * Cloud time listener
 */
public interface CloudTimeListener {
    
    void onSuccess(CloudTimeResult result);

    void onFail(String reason);
}
