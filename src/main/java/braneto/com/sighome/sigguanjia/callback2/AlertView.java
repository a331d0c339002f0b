package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.HouseWarnResult;

/**
 * Receives the house alarm list, or the reason the request failed.
 */
public interface AlertView {

    void onSuccess(HouseWarnResult result);

    /**
     * Any other view's onFailure(String) in the same class is this same method.
     */
    void onFailure(String errmsg);
}
