/*
 * Callback whose onResult receives a RouterDownloadInfoRequest and whose onFinish takes no
 * arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.RouterDownloadInfoRequest;

public interface RouterDownloadInfoCallback {
    void onResult(RouterDownloadInfoRequest result);

    void onFinish();
}
