/*
 * Deletes a code key through DeviceApiImpl and reports to a SimpleResultListener through
 * DeleteCodeKeySubscriber, observed on the Android main thread. The latest request is kept in a
 * package-private field that the subscriber reads in its error path. The no-argument constructor
 * leaves view null, so the subscriber's null checks then drop every result. detach clears view and
 * model.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.SimpleResultListener;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeleteCodeKeyRequest;
import braneto.com.sighome.sigguanjia.presenter.DeleteCodeKeyPresenter;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class DeleteCodeKeyPresenterImpl implements DeleteCodeKeyPresenter {
	SimpleResultListener view;
	private DeviceApi model;
	DeleteCodeKeyRequest request;
	public DeleteCodeKeyPresenterImpl() {
		model = new DeviceApiImpl();
	}
	public DeleteCodeKeyPresenterImpl(SimpleResultListener view) {
		this.view = view;
		model = new DeviceApiImpl();
	}

	@Override
	public void detach() {
		this.view = null;
		this.model = null;
	}

	@Override
	public void requestDeleteCodeKey(DeleteCodeKeyRequest request) {
		// Stored before subscribing so the subscriber can read it; model must still be set here,
		// that is, before detach.
		this.request =request;
		model.deleteCodeKey(HashUtils.md5Request(request), request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteCodeKeySubscriber(this));
	}
}
