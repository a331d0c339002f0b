/*
 * Delivers router-state replies to the presenter's RouterStateView: results go to onSuccess and
 * errors go to onFailure11 with the localized network-exception text.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.RouterStateResult;

class RouterStateSubscriber extends ResultSubscriber<RouterStateResult> {
	final RouterStatePresenterImpl presenter;

	RouterStateSubscriber(RouterStatePresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		// Both branches read the presenter's view at delivery time, so after onFinish nothing
		// reaches the screen and only the printed stack trace remains.
		if (this.presenter.view != null) {
			this.presenter.view.onFailure11(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
		}
	}

	@Override
	public void onResult(RouterStateResult result) {
		if (this.presenter.view != null) {
			this.presenter.view.onSuccess(result);
		}
	}
}
