package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

public interface SimpleResultCListener {
    
    /**
     * Called with the result of the lock bind request.
     */
    void onBindLockResult(SimpleResult result);

    /**
     * Called instead of onBindLockResult when the request fails, with a readable reason.
     */
    void onFailure(String reason);
}
