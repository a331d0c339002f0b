/*
 * Contract implemented by DeviceInitPresenterImpl: send a DeviceInitRequest, and detach to stop
 * callbacks.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.DeviceInitRequest;

public interface DeviceInitPresenter {
	public void requestDeviceInit(DeviceInitRequest request);
	public void detach();
}
