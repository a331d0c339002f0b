/*
 * Callback whose onResult receives a QueryBuildFloorRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryBuildFloorRequest;

public interface QueryBuildFloorCallback {
    void onResult(QueryBuildFloorRequest result);

    void onFinish();
}
