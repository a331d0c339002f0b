package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.RouterDownloadInfoResult;

/**
 * Receives the router's firmware download progress, or the reason the request failed.
 */
public interface DownloadInfoCallback {

    void onDownloadInfoResult(RouterDownloadInfoResult result);

    /**
     * Failure is onRequestFailed; success comes through onDownloadInfoResult, not onSuccess.
     */
    void onRequestFailed(String errmsg);
}
