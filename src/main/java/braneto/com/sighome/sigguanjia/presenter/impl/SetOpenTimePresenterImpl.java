/*
 * Sends an open-time setting through DeviceApi and reports the SimpleResult to the
 * OpenTimeActionCallback via SetOpenTimeSubscriber, with the network call on the IO scheduler and
 * delivery on the main thread.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.OpenTimeActionCallback;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SetOpenTimeRequest;
import braneto.com.sighome.sigguanjia.presenter.SetOpenTimeCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

/**
 * No method here clears the view, so it stays referenced and receives replies for as long as this
 * presenter and its pending calls live.
 */
public class SetOpenTimePresenterImpl implements SetOpenTimeCallback {
	private DeviceApi apiService;
	OpenTimeActionCallback view;

	public SetOpenTimePresenterImpl(OpenTimeActionCallback view) {
		this.view = view;
		this.apiService = new DeviceApiImpl();
	}

	@Override
	public void onResult(SetOpenTimeRequest request) {
		this.apiService.setOpenTime(HashUtils.md5Request(request), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SetOpenTimeSubscriber(this));
	}
}
