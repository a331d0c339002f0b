/*
 * Callback whose onResult receives a QueryRoomListRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryRoomListRequest;

public interface QueryRoomListCallback {
    void onResult(QueryRoomListRequest result);

    void onFinish();
}
