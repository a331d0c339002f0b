/*
 * Passes a SimpleResult to the presenter's SimpleResultBListener via onSuccess, or prints the
 * error and passes the str_net_exception string to onFail. Both paths skip the view call when view
 * is null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class DeleteNetLockCodeSubscriber extends ResultSubscriber<SimpleResult> {
	final DeleteNetLockCodePresenterImpl presenter;
	DeleteNetLockCodeSubscriber(DeleteNetLockCodePresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onResult(SimpleResult result) {
		// The view is cleared by detach.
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
		// Errors are not told apart: every Throwable yields the same message.
		if (presenter.view != null) {
			presenter.view.onFail(BaseApplication.getInstance().getString(R.string.str_net_exception));
		}
	}
}
