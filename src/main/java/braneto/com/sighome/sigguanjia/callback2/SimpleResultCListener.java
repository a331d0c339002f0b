package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

public interface SimpleResultCListener {
    
    /**
     * Success callback; implementers must use this exact name, not onSuccess.
     */
    void onSuccess4(SimpleResult result);

    /**
     * Called instead of onSuccess4 when the request fails, with a readable reason.
     */
    void onFailure(String reason);
}
