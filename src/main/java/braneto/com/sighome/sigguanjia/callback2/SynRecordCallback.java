package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of a record sync, or the reason it failed.
 */
public interface SynRecordCallback {

    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
