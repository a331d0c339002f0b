/*
 * Single-method callback whose onResult receives an AppLocationRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.AppLocationRequest;

public interface AppLocationCallback {
    void onResult(AppLocationRequest result);
}
