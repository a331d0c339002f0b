/*
 * Callback whose onResult receives an AddCodeKeyRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.AddCodeKeyRequest;

public interface AddCodeKeyCallback {

    void onResult(AddCodeKeyRequest result);

    void onFinish();
}
