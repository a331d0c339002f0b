/*
 * Contract implemented by DoorLockBindPresenterImpl: send a DoorLockBindRequest, and detach to
 * stop callbacks.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.DoorLockBindRequest;

public interface DoorLockBindPresenter {
	public void requestDoorLockBind(DoorLockBindRequest request);
	public void detach();
}
