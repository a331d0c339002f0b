/*
 * Contract implemented by CheckRouterUpdatePresenterImpl: send a CheckRouterUpdateRequest, then
 * detach to stop view callbacks.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.CheckRouterUpdateRequest;

public interface CheckRouterUpdatePresenter {

    public void requestCheckRouterUpdate(CheckRouterUpdateRequest request);

    public void detach();
}
