package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.GateOpenRecordsResult;

/**
 * Receives a lock's open records, or the reason the request failed.
 */
public interface GateOpenRecordsView {

    void onSuccess(GateOpenRecordsResult result);

    /**
     * Failure message only; one implementing class shares it across its views.
     */
    void onFailure(String errmsg);
}
