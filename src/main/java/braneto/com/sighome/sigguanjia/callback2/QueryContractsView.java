package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of a remote lock command, or the reason it failed.
 */
public interface QueryContractsView {

    /**
     * Same onSuccess(SimpleResult) as sibling views; one implementing class shares it.
     */
    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
