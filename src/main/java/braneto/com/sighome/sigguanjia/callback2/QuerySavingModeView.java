package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryBLESavingResult;

/**
 * Receives a lock's saving mode, or the reason the request failed.
 */
public interface QuerySavingModeView {

    void onSuccess(QueryBLESavingResult result);

    /**
     * Failure message only; merges with other views' onFailure(String) in one class.
     */
    void onFailure(String errmsg);
}
