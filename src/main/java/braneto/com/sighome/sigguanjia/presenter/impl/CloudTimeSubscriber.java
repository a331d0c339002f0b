/*
 * Forwards a CloudTimeResult to the presenter's view via onSuccess, or on any error prints the
 * stack trace and passes the str_net_exception string to onFail.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CloudTimeResult;

class CloudTimeSubscriber extends ResultSubscriber<CloudTimeResult> {
	final CloudTimePresenterImpl presenter;

	CloudTimeSubscriber(CloudTimePresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onResult(CloudTimeResult result) {
		// The null check matters only when the presenter was built with a null listener, since
		// nothing in CloudTimePresenterImpl clears view.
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
			presenter.view.onFail(BaseApplication.getInstance().getString(R.string.str_net_exception));
		}
	}
}
