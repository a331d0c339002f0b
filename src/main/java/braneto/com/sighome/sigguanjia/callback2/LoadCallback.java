package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.GetNetSettingResult;

/**
 * Receives the router's network settings, or the reason the request failed.
 */
public interface LoadCallback {

    /**
     * Separate from NetSettingCallback's onNetSettingResult, though both take GetNetSettingResult.
     */
    void onSuccess(GetNetSettingResult result);

    void onFailure(String errmsg);
}
