/*
 * Delivers the unbind reply to UnBindPresenterImpl's DeviceInitListener: success goes to onSuccess
 * and any error goes to onRequestError with the network-exception string.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.UnBindResult;

class UnBindSubscriber extends ResultSubscriber<UnBindResult> {
	final UnBindPresenterImpl presenter;

	UnBindSubscriber(UnBindPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		// A listener cleared by onFinish before the reply arrives gets nothing, though the stack
		// trace is still printed first.
		if (this.presenter.view != null) {
			this.presenter.view.onRequestError(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
		}
	}

	@Override
	public void onResult(UnBindResult result) {
		if (this.presenter.view != null) {
			this.presenter.view.onSuccess(result);
		}
	}
}
