/*
 * Hands the Wi-Fi switch reply to SwitchWifiPresenterImpl's view, turning any error into the
 * localized network-exception string.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SwitchWifiResult;

class SwitchWifiSubscriber extends ResultSubscriber<SwitchWifiResult> {
	final SwitchWifiPresenterImpl presenter;

	SwitchWifiSubscriber(SwitchWifiPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		// The null check runs on the main thread at delivery, so a view cleared by onFinish gets
		// neither the result nor the failure message.
		if (this.presenter.view != null) {
			this.presenter.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
		}
	}

	@Override
	public void onResult(SwitchWifiResult result) {
		if (this.presenter.view != null) {
			this.presenter.view.onSuccess(result);
		}
	}
}
