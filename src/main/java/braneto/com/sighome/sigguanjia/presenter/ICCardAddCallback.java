/*
 * Single-method callback whose onResult receives an ICCardAddRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.ICCardAddRequest;

public interface ICCardAddCallback {
    void onResult(ICCardAddRequest result);
}
