/*
 * Sends a CheckRouterUpdateRequest through DeviceApiImpl and routes the reply to its
 * CheckRouterUpdateView through CheckRouterUpdateSubscriber. The call is subscribed on the io
 * scheduler and observed on the Android main thread, so the view is called back on the main
 * thread. detach clears only view, so model stays usable and the presenter can still issue
 * requests afterwards.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.CheckRouterUpdateView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CheckRouterUpdateRequest;
import braneto.com.sighome.sigguanjia.presenter.CheckRouterUpdatePresenter;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class CheckRouterUpdatePresenterImpl implements CheckRouterUpdatePresenter {
	CheckRouterUpdateView view;
	private DeviceApi model;
	public CheckRouterUpdatePresenterImpl(CheckRouterUpdateView view) {
		this.view = view;
		model = new DeviceApiImpl();
	}

	@Override
	public void detach() {
		view =null;
	}

	@Override
	public void requestCheckRouterUpdate(CheckRouterUpdateRequest request) {
		model.checkRouterUpdate(HashUtils.md5Request(request), request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckRouterUpdateSubscriber(this));
	}
}
