/*
 * Result callback pair: onSuccess gets the parsed ChangeOfflineResult, onFailure gets only a
 * message string.
 */
package braneto.com.sighome.sigguanjia.callback;

import braneto.com.sighome.sigguanjia.http.model.entity.result.ChangeOfflineResult;

/**
 * 切换离线模式请求的结果
 */
public interface ChangeOfflineListener {
    void onSuccess(ChangeOfflineResult result);

    void onFailure(String message);
}
