/*
 * Requests a number code through DeviceApiImpl and delivers the reply to a NumCodeListener through
 * NumCodeSubscriber, with the call on the io scheduler and callbacks on the Android main thread.
 * detach clears both view and model.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.NumCodeListener;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.NumCodeRequest;
import braneto.com.sighome.sigguanjia.presenter.NumCodePresenter;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class NumCodePresenterImpl implements NumCodePresenter {
	NumCodeListener view;
	private DeviceApi model;
	public NumCodePresenterImpl(NumCodeListener view) {
		this.view = view;
		model = new DeviceApiImpl();
	}

	@Override
	public void detach() {
		this.view = null;
		this.model = null;
	}

	@Override
	public void requestNumCode(NumCodeRequest request) {
		// model is dereferenced here and becomes null after detach, so requests must precede
		// detach.
		model.numCode(HashUtils.md5Request(request), request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new NumCodeSubscriber(this));
	}
}
