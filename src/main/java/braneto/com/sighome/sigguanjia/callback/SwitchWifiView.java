/*
 * Implementers get either the parsed SwitchWifiResult through onSuccess or a failure message
 * through onFailure.
 */
package braneto.com.sighome.sigguanjia.callback;

import braneto.com.sighome.sigguanjia.http.model.entity.result.SwitchWifiResult;

/**
 * 开关路由器Wi-Fi请求的结果
 */
public interface SwitchWifiView {
    void onSuccess(SwitchWifiResult result);

    void onFailure(String message);
}
