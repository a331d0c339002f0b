/*
 * Forwards the DHCP setting outcome to DhcpPresenterImpl's view, reporting every error as the same
 * network-exception string rather than the error's own message.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class DhcpSubscriber extends ResultSubscriber<SimpleResult> {
	final DhcpPresenterImpl presenter;

	DhcpSubscriber(DhcpPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		// A null view means onCancel ran before the reply arrived; the outcome is then dropped,
		// while the printed stack trace still records errors.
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
