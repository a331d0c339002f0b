/*
 * Applies a static-IP setting through the router API and lets StaticIpSubscriber deliver the
 * SimpleResult or an error message to the view kept here. onResult sends the request with its
 * HashUtils.md5Request value on the IO scheduler. Replies come back on the main thread, and once
 * onFinish clears the view they are dropped.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.SetStaticIpView;
import braneto.com.sighome.sigguanjia.http.model.RouterApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SetStaticRequest;
import braneto.com.sighome.sigguanjia.presenter.SetStaticCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class StaticIpServiceImpl implements SetStaticCallback {
	private RouterApi deviceApi;
	SetStaticIpView view;

	public StaticIpServiceImpl(SetStaticIpView view) {
		this.view = view;
		this.deviceApi = new braneto.com.sighome.sigguanjia.http.model.api.RouterApi();
	}

	@Override
	public void onFinish() {
		this.view = null;
	}

	@Override
	public void onResult(SetStaticRequest request) {
		this.deviceApi.setStatic(HashUtils.md5Request(request), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StaticIpSubscriber(this));
	}
}
