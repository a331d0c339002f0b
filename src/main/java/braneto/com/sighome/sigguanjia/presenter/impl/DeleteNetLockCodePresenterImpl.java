/*
 * Sends a DeleteNetLockCodeRequest through DeviceApiImpl, with the call on the io scheduler and
 * callbacks on the Android main thread, and hands the reply to DeleteNetLockCodeSubscriber. That
 * subscriber reads the package-private view field at reply time. detach leaves model set, so
 * requests can still be issued after it.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.SimpleResultBListener;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeleteNetLockCodeRequest;
import braneto.com.sighome.sigguanjia.presenter.DeleteNetLockCodePresenter;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

/**
 * Deletes a network lock code. After detach, a late result reaches no view.
 */
public class DeleteNetLockCodePresenterImpl implements DeleteNetLockCodePresenter {
	SimpleResultBListener view;
	private DeviceApi model;
	
	public DeleteNetLockCodePresenterImpl(SimpleResultBListener view) {
		this.view = view;
		model = new DeviceApiImpl();
	}


	@Override
	public void requestDeleteNetLockCode(DeleteNetLockCodeRequest request) {
		// Each call builds a new subscriber, so overlapping requests each report separately to the
		// same view.
		model.deleteNetLockCode(HashUtils.md5Request(request), request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteNetLockCodeSubscriber(this));
	}

	@Override
	public void detach() {
		view = null;
	}
}
