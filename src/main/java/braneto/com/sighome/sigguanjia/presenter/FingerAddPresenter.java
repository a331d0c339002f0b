/*
 * Presenter contract with two calls: submit a FingerAddRequest, and detach.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.FingerAddRequest;

public interface FingerAddPresenter {
	public void requestFingerAdd(FingerAddRequest request);
	public void detach();
}
