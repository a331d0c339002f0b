/*
 * Forwards a NumCodeResult to the presenter's NumCodeListener, or prints any error and passes the
 * str_net_exception string to onFail. Each path checks that view is non-null at callback time.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.NumCodeResult;

class NumCodeSubscriber extends ResultSubscriber<NumCodeResult> {
	final NumCodePresenterImpl presenter;

	NumCodeSubscriber(NumCodePresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onResult(NumCodeResult result) {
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
