package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.ShareBlueKeyResult;

/**
 * Receives the result of sharing an admin Bluetooth key, or the reason it failed.
 */
public interface ShareBlueKeyCallback {

    void onSuccess(ShareBlueKeyResult result);

    void onFailure(String errmsg);
}
