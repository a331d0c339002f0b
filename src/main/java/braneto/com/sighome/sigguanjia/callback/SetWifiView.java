/*
 * Implementers get either the parsed SetWifiResult through onSuccess or a failure message through
 * onFailure.
 */
package braneto.com.sighome.sigguanjia.callback;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SetWifiResult;

/**
 * 设置路由器Wi-Fi请求的结果
 */
public interface SetWifiView {
    void onSuccess(SetWifiResult result);

    void onFailure(String message);
}
