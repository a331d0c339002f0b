package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.GetWifiResult;

/**
 * Receives the router's Wi-Fi settings, or the reason the request failed.
 */
public interface WifiInfoCallback {

    void onGetWifiResult(GetWifiResult result);

    void onGetWifiFailed(String errmsg);
}
