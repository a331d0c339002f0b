/*
 * Presenter contract with two calls: submit a FingerRecordRequest, and detach from the view.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.FingerRecordRequest;

public interface FingerRecordPresenter {

	public void requestFingerRecord(FingerRecordRequest request);
	public void detach();
}
