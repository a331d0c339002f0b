/*
 * Sends an AddCodeKeyRequest through DeviceApiImpl, running the call on the io scheduler and
 * observing it on the Android main thread, and hands the reply to an AddCodeKeySubscriber built
 * with this presenter. view is package-private, which lets same-package subscribers read it;
 * detach clears both view and model.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.AddCodeKeyCallback;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AddCodeKeyRequest;
import braneto.com.sighome.sigguanjia.presenter.AddCodeKeyPresenter;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class AddCodeKeyPresenterImpl implements AddCodeKeyPresenter {
	AddCodeKeyCallback view;
	private DeviceApi model;
	public AddCodeKeyPresenterImpl(AddCodeKeyCallback view) {
		this.view = view;
		model = new DeviceApiImpl();
	}
	@Override
	public void detach() {
		this.view =null;
		this.model= null;
	}

	@Override
	public void requestAddCodeKey(AddCodeKeyRequest request) {
		model.addCodeKey(HashUtils.md5Request(request), request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new AddCodeKeySubscriber(this));
	}
}
