package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryBuildFloorResult;

/**
 * Receives the buildings and floors of a village, or the reason the request failed.
 */
public interface ChooseRoomView {

    void onSuccess(QueryBuildFloorResult result);

    /**
     * Failure text only; one class implementing several views handles it once.
     */
    void onFailure(String errmsg);
}
