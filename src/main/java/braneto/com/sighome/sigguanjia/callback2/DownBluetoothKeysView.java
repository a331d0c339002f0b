package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryApartContractsResult;

/**
 * Receives the unfinished contracts of an apartment, or the reason the request failed.
 */
public interface DownBluetoothKeysView {

    void onSuccess(QueryApartContractsResult result);

    /**
     * Failure is onRequestFailure here, a different name from onRequestFailed elsewhere.
     */
    void onRequestFailure(String errmsg);
}
