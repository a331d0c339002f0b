package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomDetailResult;

/**
 * Receives the renter details of a room, or the reason the request failed.
 */
public interface ApproveResultView {

    void onSuccess(QueryRoomDetailResult result);

    /**
     * Same onFailure(String) as sibling views; one implementing class handles all of them.
     */
    void onFailure(String errmsg);
}
