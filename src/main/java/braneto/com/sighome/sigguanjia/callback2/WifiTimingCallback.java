package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryWifiTimingResult;

/**
 * Receives the router's Wi-Fi timing status, or the reason the request failed.
 */
public interface WifiTimingCallback {

    void onQueryWifiTimingResult(QueryWifiTimingResult result);

    void onQueryWifiTimingFailed(String errmsg);
}
