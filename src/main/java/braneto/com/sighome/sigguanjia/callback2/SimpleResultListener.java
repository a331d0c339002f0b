/*
 * Callback taking a SimpleResult through onSuccess6 and a failure reason through onFail.
 */
package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * simple result listener
 */
public interface SimpleResultListener {
    
    void onSuccess6(SimpleResult result);

    void onFail(String reason);
}
