/*
 * Passes the lock key sharing reply to the presenter's CommonCallback view, or on any error prints
 * it and sends the network-exception string.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class ShareLockBleKeySubscriber extends ResultSubscriber<SimpleResult> {
	final ShareLockBleKeyPresenterImpl presenter;

	ShareLockBleKeySubscriber(ShareLockBleKeyPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		if (this.presenter.view != null) {
			this.presenter.view.onFailure(BaseApplication.getInstance().getString(R.string.str_net_exception));
		}
	}

	@Override
	public void onResult(SimpleResult result) {
		// The view is looked up on delivery, so once onFinish has run the result goes nowhere.
		if (this.presenter.view != null) {
			this.presenter.view.onSuccess(result);
		}
	}
}
