/*
 * Contract implemented by NumCodePresenterImpl: send a NumCodeRequest, and detach.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.NumCodeRequest;

public interface NumCodePresenter {
	public void requestNumCode(NumCodeRequest request);
	public void detach();
}
