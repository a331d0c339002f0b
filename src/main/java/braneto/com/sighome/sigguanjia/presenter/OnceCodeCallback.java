/*
 * Single-method callback whose onResult receives an OnceCodeRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.OnceCodeRequest;

public interface OnceCodeCallback {
    void onResult(OnceCodeRequest result);
}
