/*
 * Fetches device details through DeviceApiImpl and hands the reply to DeviceDetailsSubscriber,
 * which also caches the device application-wide. The call is subscribed on the io scheduler and
 * observed on the Android main thread. detach clears only view, so the cache is still updated for
 * replies that arrive after it.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.DeviceDetailsListener;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeviceDetailsRequest;
import braneto.com.sighome.sigguanjia.presenter.DeviceDetailsPresenter;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class DeviceDetailsPresenterImpl implements DeviceDetailsPresenter {
	DeviceDetailsListener view;
	private DeviceApi model;
	public DeviceDetailsPresenterImpl(DeviceDetailsListener view) {
		this.view = view;
		model = new DeviceApiImpl();
	}

	@Override
	public void detach() {
		this.view = null;
	}

	@Override
	public void requestDeviceDetails(DeviceDetailsRequest request) {
		// model is never cleared in this class, so this can be called before or after detach.
		model.deviceDetails(HashUtils.md5Request(request), request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new DeviceDetailsSubscriber(this));
	}
}
