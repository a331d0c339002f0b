/*
 * Passes a router download-info reply to RouterDownloadInfoPresenter's view through
 * onDownloadInfoResult, and reports any error through onRequestFailed with the network-exception
 * string.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.RouterDownloadInfoResult;

class RouterDownloadInfoSubscriber extends ResultSubscriber<RouterDownloadInfoResult> {
	final RouterDownloadInfoPresenter presenter;

	RouterDownloadInfoSubscriber(RouterDownloadInfoPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		// The view field is checked on each delivery, so a view cleared before the reply arrives
		// receives nothing; the stack trace above is printed either way.
		if (this.presenter.view != null) {
			this.presenter.view.onRequestFailed(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
		}
	}

	@Override
	public void onResult(RouterDownloadInfoResult result) {
		if (this.presenter.view != null) {
			this.presenter.view.onDownloadInfoResult(result);
		}
	}
}
