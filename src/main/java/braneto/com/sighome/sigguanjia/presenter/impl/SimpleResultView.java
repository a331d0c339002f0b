/*
 * Sends an AppLocationRequest through DeviceApi together with its HashUtils.md5Request value, and
 * hands the reply to a SimpleCallbackSubscriber built from this object.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.LocationView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AppLocationRequest;
import braneto.com.sighome.sigguanjia.presenter.AppLocationCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

/**
 * Nothing here clears the view, so the LocationView stays referenced for as long as this object
 * and its pending calls live.
 */
public class SimpleResultView implements AppLocationCallback {
	private DeviceApi apiService;
	LocationView view;

	public SimpleResultView(LocationView view) {
		this.view = view;
		this.apiService = new DeviceApiImpl();
	}

	@Override
	public void onResult(AppLocationRequest request) {
		// Network work runs on the IO scheduler and the subscriber's callbacks run on the Android
		// main thread.
		this.apiService.appLocation(HashUtils.md5Request(request), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleCallbackSubscriber(this));
	}
}
