/*
 * Single-method callback whose onResult receives an UpOpenRecordRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.UpOpenRecordRequest;

public interface UpOpenRecordCallback {
    void onResult(UpOpenRecordRequest result);
}
