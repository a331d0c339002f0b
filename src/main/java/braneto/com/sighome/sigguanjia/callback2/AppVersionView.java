package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.AppVersionResult;

/**
 * Receives the app version check result, or the reason it failed.
 */
public interface AppVersionView {

    void onSuccess(AppVersionResult result);

    /**
     * Shares its signature with other views' onFailure; one class implements it once.
     */
    void onFailure(String errmsg);
}
