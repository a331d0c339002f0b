/*
 * Single-method callback whose onResult receives an AppVersionRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.AppVersionRequest;

public interface AppVersionQueryCallback {
    void onResult(AppVersionRequest appVersionRequest);
}
