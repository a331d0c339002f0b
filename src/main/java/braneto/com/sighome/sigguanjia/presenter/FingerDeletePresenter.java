/*
 * Presenter contract with two calls: submit a FingerDeleteRequest, and detach from the view.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.FingerDeleteRequest;

public interface FingerDeletePresenter {
	public void requestFingerDelete(FingerDeleteRequest request);
	public void detach();
}
