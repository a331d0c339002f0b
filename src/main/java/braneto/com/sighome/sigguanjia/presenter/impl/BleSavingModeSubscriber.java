/*
 * Delivers the saving-mode outcome to the presenter's view, turning any error into the localized
 * network-exception string.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class BleSavingModeSubscriber extends ResultSubscriber<SimpleResult> {
	final BleSavingModePresenterImpl presenter;

	BleSavingModeSubscriber(BleSavingModePresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		// The view is read when the reply arrives, not at subscription, so after onFinish, or with
		// the no-argument constructor, the outcome is dropped.
		if (this.presenter.view != null) {
			this.presenter.view.onFailure(BaseApplication.getInstance().getString(R.string.str_net_exception));
		}
	}

	@Override
	public void onResult(SimpleResult result) {
		if (this.presenter.view != null) {
			this.presenter.view.onSuccess(result);
		}
	}
}
