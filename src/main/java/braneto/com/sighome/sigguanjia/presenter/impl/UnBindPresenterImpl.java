/*
 * Sends an unbind request through DeviceApi, passing the UnBindRequest with its
 * HashUtils.md5Request value, and has UnBindSubscriber deliver the UnBindResult or an error
 * message to the DeviceInitListener on the main thread.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.DeviceInitListener;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UnBindRequest;
import braneto.com.sighome.sigguanjia.presenter.UnBindCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class UnBindPresenterImpl implements UnBindCallback {
	private DeviceApi apiService;
	DeviceInitListener view;

	public UnBindPresenterImpl(DeviceInitListener view) {
		this.view = view;
		this.apiService = new DeviceApiImpl();
	}

	/**
	 * Because apiService is nulled here, onResult may only be called before onFinish; a later call
	 * throws NullPointerException.
	 */
	@Override
	public void onFinish() {
		this.view = null;
		this.apiService = null;
	}

	@Override
	public void onResult(UnBindRequest request) {
		this.apiService.unBind(HashUtils.md5Request(request), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UnBindSubscriber(this));
	}
}
