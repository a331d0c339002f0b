/*
 * Presenter contract with a single call taking a ChangeOfflineRequest, and no detach.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.ChangeOfflineRequest;

public interface ChangeOfflinePresenter {
    void requestChangeOffline(ChangeOfflineRequest request);
}
