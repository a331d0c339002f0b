/*
 * Forwards a CheckRouterResult to the presenter's RouterCheckCallback, or on any error prints the
 * stack trace and reports the str_net_exception string through onFailure.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CheckRouterResult;

class RouterCheckSubscriber extends ResultSubscriber<CheckRouterResult> {
	final RouterCheckPresenterImpl presenter;

	RouterCheckSubscriber(RouterCheckPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onResult(CheckRouterResult result) {
		// The null check only skips the call when the presenter was built with a null callback,
		// since RouterCheckPresenterImpl never clears view.
		if (presenter.view != null) {
			presenter.view.onSuccess(result);
		}
	}

	@Override
	public void onCompleted() {

	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		if (presenter.view != null) {
			presenter.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
		}
	}
}
