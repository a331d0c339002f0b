/*
 * Single-method callback whose onResult receives an AddressListRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.AddressListRequest;

public interface AddressListCallback {
    void onResult(AddressListRequest result);
}
