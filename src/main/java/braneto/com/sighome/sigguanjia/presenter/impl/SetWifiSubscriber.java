/*
 * Delivers the Wi-Fi setting reply to SetWifiPresenterImpl's view, mapping every error to the
 * network-exception string.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SetWifiResult;

class SetWifiSubscriber extends ResultSubscriber<SetWifiResult> {
	final SetWifiPresenterImpl presenter;

	SetWifiSubscriber(SetWifiPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		// Printing happens before the check, so failures are logged even when no view is attached.
		if (this.presenter.view != null) {
			this.presenter.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
		}
	}

	@Override
	public void onResult(SetWifiResult result) {
		// When onFinish has cleared the view before the reply arrives, the SetWifiResult is
		// silently dropped.
		if (this.presenter.view != null) {
			this.presenter.view.onSuccess(result);
		}
	}
}
