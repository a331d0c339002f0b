/*
 * Queries router state through DeviceApi, passing the request with the value HashUtils.md5Request
 * computes from it, and lets RouterStateSubscriber deliver the RouterStateResult to the view held
 * here. Work runs on the IO scheduler and delivery on the Android main thread. onFinish detaches
 * the view, so a reply arriving later is ignored.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.RouterStateView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.RouterStateRequest;
import braneto.com.sighome.sigguanjia.presenter.RouterStateCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class RouterStatePresenterImpl implements RouterStateCallback {
	private DeviceApi apiService;
	RouterStateView view;

	public RouterStatePresenterImpl(RouterStateView view) {
		this.view = view;
		this.apiService = new DeviceApiImpl();
	}

	@Override
	public void onFinish() {
		this.view = null;
	}

	@Override
	public void onResult(RouterStateRequest request) {
		this.apiService.routerState(HashUtils.md5Request(request), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RouterStateSubscriber(this));
	}
}
