/*
 * Binds a door lock through HouseApi, a HomeApi, rather than the DeviceApiImpl that the device
 * presenters use. The call runs on the io scheduler, and its reply is observed on the Android main
 * thread by a ForwardResultSubscriber built with this presenter. detach clears only view, leaving
 * model set for further requests.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.SimpleResultCListener;
import braneto.com.sighome.sigguanjia.http.model.HomeApi;
import braneto.com.sighome.sigguanjia.http.model.api.HouseApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DoorLockBindRequest;
import braneto.com.sighome.sigguanjia.presenter.DoorLockBindPresenter;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class DoorLockBindPresenterImpl implements DoorLockBindPresenter {
	SimpleResultCListener view;
	private HomeApi model;
	public DoorLockBindPresenterImpl(SimpleResultCListener view) {
		this.view = view;
		model = new HouseApi();
	}
	@Override
	public void detach() {
		this.view = null;
	}
	@Override
	public void requestDoorLockBind(DoorLockBindRequest request) {
		// The reply goes to ForwardResultSubscriber, which is given this presenter and so can
		// reach the package-private view.
		model.bindDoorLock(HashUtils.md5Request(request), request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new ForwardResultSubscriber(this));
	}
}
