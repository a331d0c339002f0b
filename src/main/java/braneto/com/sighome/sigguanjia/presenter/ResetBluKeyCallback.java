/*
 * Callback with three hooks: onResult takes a ResetBlurtoothKeyRequest, onNotify takes a
 * ResetedBluKeyNotifyRequest, and onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.ResetBlurtoothKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ResetedBluKeyNotifyRequest;

public interface ResetBluKeyCallback {
    void onResult(ResetBlurtoothKeyRequest result);

    void onNotify(ResetedBluKeyNotifyRequest result);

    void onFinish();
}
