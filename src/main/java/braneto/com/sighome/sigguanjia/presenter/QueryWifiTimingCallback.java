/*
 * Callback whose onResult receives a QueryWifiTimingRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryWifiTimingRequest;

public interface QueryWifiTimingCallback {
    void onResult(QueryWifiTimingRequest result);

    void onFinish();
}
