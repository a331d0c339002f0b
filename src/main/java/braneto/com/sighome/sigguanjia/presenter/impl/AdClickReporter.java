/*
 * Reports an ad click through DeviceApi without returning anything to the caller; the call runs
 * asynchronously and its outcome goes only to AdClickSubscriber.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UpClickAdRequest;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class AdClickReporter {
	private DeviceApi apiService = new DeviceApiImpl();

	public void reportAdClick(UpClickAdRequest request) {
		// The request travels with the value HashUtils.md5Request derives from it, and the network
		// call runs on the IO scheduler.
		this.apiService.upClickAd(HashUtils.md5Request(request), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AdClickSubscriber(this));
	}
}
