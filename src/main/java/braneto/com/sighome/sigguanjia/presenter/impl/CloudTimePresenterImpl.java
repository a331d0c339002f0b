/*
 * Requests cloud time through DeviceApiImpl and delivers the reply to a CloudTimeListener through
 * CloudTimeSubscriber, with the call on the io scheduler and callbacks on the Android main thread.
 * It implements no presenter interface and has no detach, so nothing in this class clears view
 * after construction.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.CloudTimeListener;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CloudTimeRequest;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class CloudTimePresenterImpl  {
	CloudTimeListener view;
	private DeviceApi model;
	public CloudTimePresenterImpl(CloudTimeListener view) {
		this.view = view;
		model = new DeviceApiImpl();
	}
	public void requestCloudTime(CloudTimeRequest request) {
		model.cloudTime(HashUtils.md5Request(request), request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new CloudTimeSubscriber(this));
	}
}
