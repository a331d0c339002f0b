/*
 * Forwards the static-IP setting reply to StaticIpServiceImpl's view, or passes the
 * network-exception string on any error, regardless of its cause.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class StaticIpSubscriber extends ResultSubscriber<SimpleResult> {
	final StaticIpServiceImpl presenter;

	StaticIpSubscriber(StaticIpServiceImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		// Once onFinish has cleared the view, both paths skip delivery; for errors, only the
		// printed stack trace remains.
		if (this.presenter.view != null) {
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
