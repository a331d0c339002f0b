/*
 * Callback whose onResult receives a QueryOnceKeyRecordsRequest and whose onFinish takes no
 * arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryOnceKeyRecordsRequest;

public interface QueryOnceKeyRecordsCallback {
    void onResult(QueryOnceKeyRecordsRequest result);

    void onFinish();
}
