package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.GetNetSettingResult;

/**
 * Receives the router's WAN settings through the cloud, or the reason the request failed.
 */
public interface NetSettingCallback {

    /**
     * Distinct names keep this apart from LoadCallback's onSuccess in one class.
     */
    void onNetSettingResult(GetNetSettingResult result);

    void onNetSettingError(String errmsg);
}
