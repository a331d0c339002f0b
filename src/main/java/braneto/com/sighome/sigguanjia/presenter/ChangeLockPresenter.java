/*
 * Presenter contract with a single call, which takes a ChangeLockRequest.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.ChangeLockRequest;

public interface ChangeLockPresenter {
    void requestChangeLock(ChangeLockRequest request);
}
