/*
 * Single-method callback whose onResult receives a SetOpenTimeRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.SetOpenTimeRequest;

public interface SetOpenTimeCallback {
    void onResult(SetOpenTimeRequest result);
}
