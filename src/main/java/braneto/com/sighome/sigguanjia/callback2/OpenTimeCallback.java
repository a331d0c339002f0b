package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.OpenTimeStatusResult;

/**
 * Receives a lock's open-time status, or the reason the request failed.
 */
public interface OpenTimeCallback {

    void onSuccess(OpenTimeStatusResult result);

    /**
     * Failure text only; merges with other views' onFailure(String) in one class.
     */
    void onFailure(String errmsg);
}
