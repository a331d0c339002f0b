package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.AddCodeKeyResult;

/**
 * Receives the result of an add-code-key request, or the reason it failed.
 */
public interface AddCodeKeyCallback {

    void onSuccess(AddCodeKeyResult result);

    /**
     * One class implementing several views shares a single onFailure(String) method.
     */
    void onFailure(String errmsg);
}
