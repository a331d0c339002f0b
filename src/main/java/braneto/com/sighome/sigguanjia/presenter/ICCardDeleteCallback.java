/*
 * Single-method callback whose onResult receives an ICCardDeleteRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.ICCardDeleteRequest;

public interface ICCardDeleteCallback {
    void onResult(ICCardDeleteRequest result);

}
