package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of binding a gateway to a room, or the reason it failed.
 */
public interface BindView {

    void onBindResult(SimpleResult result);

    /**
     * Failure arrives through onBindFailure; success arrives through onBindResult with
     * SimpleResult.
     */
    void onBindFailure(String errmsg);
}
