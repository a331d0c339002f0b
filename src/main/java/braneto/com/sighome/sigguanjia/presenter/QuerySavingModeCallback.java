/*
 * Callback whose onResult receives a QuerySavingModeRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.QuerySavingModeRequest;

public interface QuerySavingModeCallback {
    void onResult(QuerySavingModeRequest result);

    void onFinish();
}
