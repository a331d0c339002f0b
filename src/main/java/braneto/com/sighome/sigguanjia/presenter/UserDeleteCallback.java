/*
 * Single-method callback whose onResult receives a UserDeleteRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.UserDeleteRequest;

public interface UserDeleteCallback {
    void onResult(UserDeleteRequest result);
}
