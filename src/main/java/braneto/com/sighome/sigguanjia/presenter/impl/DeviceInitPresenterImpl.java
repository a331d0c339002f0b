/*
 * Sends a DeviceInitRequest through DeviceApiImpl and routes the reply to a DeviceInitListener2
 * through DeviceInitSubscriber. The call runs on the io scheduler and is observed on the Android
 * main thread. detach clears only view, so the presenter can still send requests whose replies
 * then reach no listener.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.DeviceInitListener2;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeviceInitRequest;
import braneto.com.sighome.sigguanjia.presenter.DeviceInitPresenter;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class DeviceInitPresenterImpl implements DeviceInitPresenter {
	DeviceInitListener2 view;
	private DeviceApi model;
	public DeviceInitPresenterImpl(DeviceInitListener2 view) {
		this.view = view;
		model = new DeviceApiImpl();
	}

	@Override
	public void detach() {
		this.view = null;
	}

	@Override
	public void requestDeviceInit(DeviceInitRequest request) {
		// A fresh DeviceInitSubscriber per call reads presenter.view at reply time, not now.
		model.deviceInit(HashUtils.md5Request(request), request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new DeviceInitSubscriber(this));
	}
}
