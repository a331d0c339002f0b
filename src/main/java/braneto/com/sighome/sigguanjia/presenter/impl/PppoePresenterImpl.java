/*
 * Submits PPPoE settings to the router API and routes the reply through PppoeSubscriber to the
 * view held here. The call runs on the IO scheduler and replies come back on the main thread.
 * onFinish clears the view, but the returned subscription is not kept, so the call cannot be
 * unsubscribed and keeps running.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.PppoeSetCallback;
import braneto.com.sighome.sigguanjia.http.model.RouterApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SetPPPoeRequest;
import braneto.com.sighome.sigguanjia.presenter.SetPPPoeCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class PppoePresenterImpl implements SetPPPoeCallback {
	private RouterApi deviceApi;
	PppoeSetCallback view;

	public PppoePresenterImpl(PppoeSetCallback view) {
		this.view = view;
		this.deviceApi = new braneto.com.sighome.sigguanjia.http.model.api.RouterApi();
	}

	@Override
	public void onFinish() {
		this.view = null;
	}

	@Override
	public void onResult(SetPPPoeRequest request) {
		this.deviceApi.setPPPoe(HashUtils.md5Request(request), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PppoeSubscriber(this));
	}
}
