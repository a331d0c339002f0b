package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.CurAppResult;

/**
 * Receives the router's current application, or the reason the request failed.
 */
public interface CurAppView {

    void onSuccess(CurAppResult result);

    /**
     * Failure message only; merges with other views' onFailure(String) in one class.
     */
    void onFailure(String errmsg);
}
