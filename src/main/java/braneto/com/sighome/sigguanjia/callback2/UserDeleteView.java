package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of deleting a lock user, or the reason it failed.
 */
public interface UserDeleteView {

    void onSuccess3(SimpleResult result);

    void onFailure2(String errmsg);
}
