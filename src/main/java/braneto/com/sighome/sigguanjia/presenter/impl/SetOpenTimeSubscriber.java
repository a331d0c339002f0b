/*
 * Forwards the open-time reply to SetOpenTimePresenterImpl's view, or on failure passes the
 * network-exception string looked up through BaseApplication.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class SetOpenTimeSubscriber extends ResultSubscriber<SimpleResult> {
	final SetOpenTimePresenterImpl presenter;

	SetOpenTimeSubscriber(SetOpenTimePresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {
		e.printStackTrace();
		// Context.getString resolves the same resource as the getResources().getString form used
		// by the other subscribers; the check skips delivery when no view is held.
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
