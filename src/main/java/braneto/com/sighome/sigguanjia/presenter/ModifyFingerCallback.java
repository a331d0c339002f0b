/*
 * Callback whose onResult receives a ModifyFingerRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyFingerRequest;

public interface ModifyFingerCallback {
    void onResult(ModifyFingerRequest result);

    void onFinish();
}
