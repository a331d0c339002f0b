/*
 * Single-method callback whose onResult receives a CancelShareKeyRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.CancelShareKeyRequest;

public interface CancelShareKeyCallback {
    void onResult(CancelShareKeyRequest result);
}
