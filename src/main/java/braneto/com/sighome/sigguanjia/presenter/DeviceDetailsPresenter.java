/*
 * Contract implemented by DeviceDetailsPresenterImpl: request device details, then detach to stop
 * callbacks.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.DeviceDetailsRequest;

public interface DeviceDetailsPresenter {
	public void requestDeviceDetails(DeviceDetailsRequest request);
	public void detach();
}
