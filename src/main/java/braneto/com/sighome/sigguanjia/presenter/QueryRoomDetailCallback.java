/*
 * Single-method callback whose onResult receives a QueryRoomDetailRequest object.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryRoomDetailRequest;

public interface QueryRoomDetailCallback {
    void onResult(QueryRoomDetailRequest result);
}
