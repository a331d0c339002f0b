/*
 * Callback whose onResult receives an ICCardRecordRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.ICCardRecordRequest;

public interface ICCardRecordCallback {
    void onResult(ICCardRecordRequest result);

    void onFinish();
}
