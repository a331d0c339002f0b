package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;

/**
 * Receives a page of the room list, or the reason the request failed.
 */
public interface FilterListener {

    void onSuccess(QueryRoomListResult result);

    /**
     * Failure message only; shared with other onFailure(String) views in one class.
     */
    void onFailure(String errmsg);
}
