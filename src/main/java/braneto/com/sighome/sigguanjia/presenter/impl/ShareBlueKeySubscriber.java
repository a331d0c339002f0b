/*
 * Forwards the admin key-sharing reply to ShareBlueKeyPresenterImpl's view, printing the stack
 * trace and reporting failures with the localized network-exception string.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ShareBlueKeyResult;

class ShareBlueKeySubscriber extends ResultSubscriber<ShareBlueKeyResult> {
	final ShareBlueKeyPresenterImpl presenter;

	ShareBlueKeySubscriber(ShareBlueKeyPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		// A reply arriving after onFinish finds the view null and is dropped; calls already in
		// flight are unaffected by apiService being cleared, since their Observable was already
		// created and subscribed.
		if (this.presenter.view != null) {
			this.presenter.view.onFailure(BaseApplication.getInstance().getString(R.string.str_net_exception));
		}
	}

	@Override
	public void onResult(ShareBlueKeyResult result) {
		if (this.presenter.view != null) {
			this.presenter.view.onSuccess(result);
		}
	}
}
