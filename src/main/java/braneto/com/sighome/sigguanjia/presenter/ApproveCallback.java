/*
 * Single-method callback whose onResult receives an ApproveRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.ApproveRequest;

public interface ApproveCallback {
    void onResult(ApproveRequest result);
}
