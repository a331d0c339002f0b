package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Receives the result of switching the router to DHCP, or the reason it failed.
 */
public interface DhcpSetCallback {

    /**
     * Shares onSuccess(SimpleResult) with other views; one implementing class has one method.
     */
    void onSuccess(SimpleResult result);

    void onFailure(String errmsg);
}
