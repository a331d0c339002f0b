/*
 * Hands the PPPoE reply to the presenter's view, or on failure prints the error and shows the
 * network-exception string, skipping both view calls when the view has already been cleared.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class PppoeSubscriber extends ResultSubscriber<SimpleResult> {
	final PppoePresenterImpl presenter;

	PppoeSubscriber(PppoePresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		if (this.presenter.view != null) {
			// Any error type, network or otherwise, maps to this one message.
			this.presenter.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
		}
	}

	@Override
	public void onResult(SimpleResult result) {
		if (this.presenter.view != null) {
			this.presenter.view.onSuccess(result);
		}
	}
}
