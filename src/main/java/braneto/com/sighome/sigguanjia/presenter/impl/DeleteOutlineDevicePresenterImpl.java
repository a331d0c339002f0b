/*
 * Deletes an outline device through DeviceApiImpl and reports to a DeleteOutlineDeviceListener
 * through DeleteOutlineDeviceSubscriber. The call runs on the io scheduler and its reply is
 * observed on the Android main thread. detach clears only view; model stays set, so later requests
 * are still possible, though their replies reach no view.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.DeleteOutlineDeviceListener;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeleteOutlineDeviceRequest;
import braneto.com.sighome.sigguanjia.presenter.DeleteOutlineDevicePresenter;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class DeleteOutlineDevicePresenterImpl implements DeleteOutlineDevicePresenter {
	DeleteOutlineDeviceListener view;
	private DeviceApi model;
	public DeleteOutlineDevicePresenterImpl(DeleteOutlineDeviceListener view) {
		this.view = view;
		model = new DeviceApiImpl();
	}

	@Override
	public void detach() {
		this.view = null;
	}

	@Override
	public void requestDeleteOutlineDevice(DeleteOutlineDeviceRequest request) {
		// A new subscriber is created for each request, and each one reads presenter.view only
		// when its reply arrives.
		model.deleteOutlineDevice(HashUtils.md5Request(request), request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteOutlineDeviceSubscriber(this));
	}
}
