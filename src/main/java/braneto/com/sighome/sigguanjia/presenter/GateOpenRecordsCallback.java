/*
 * Callback whose onResult receives a GateOpenRecordsRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.GateOpenRecordsRequest;

public interface GateOpenRecordsCallback {
    void onResult(GateOpenRecordsRequest result);

    void onFinish();
}
