/*
 * Contract implemented by DeleteCodeKeyPresenterImpl, whose detach drops both its view and its
 * model.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.DeleteCodeKeyRequest;

public interface DeleteCodeKeyPresenter {
	public void requestDeleteCodeKey(DeleteCodeKeyRequest request);
	public void detach();
}
