/*
 * onSuccess carries the parsed DeviceNeedRomoteUpdateResult, onFailure only a message;
 * CancelUpdateCallback extends this interface unchanged.
 */
package braneto.com.sighome.sigguanjia.callback;

import braneto.com.sighome.sigguanjia.http.model.entity.result.DeviceNeedRomoteUpdateResult;

/**
 * 设备是否需要远程升级请求的结果
 */
public interface UpdateStatusView {
    void onSuccess(DeviceNeedRomoteUpdateResult result);

    void onFailure(String message);
}
