/*
 * Contract implemented by DeleteOutlineDevicePresenterImpl: submit a DeleteOutlineDeviceRequest,
 * and detach to stop view callbacks.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.DeleteOutlineDeviceRequest;

public interface DeleteOutlineDevicePresenter {
	public void requestDeleteOutlineDevice(DeleteOutlineDeviceRequest request);
	public void detach();
}
