/*
 * Delivers the outcome of a router update check to the presenter's view. It reads presenter.view
 * when each callback fires, not when it is built, so a detach between request and reply suppresses
 * the callback.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CheckRouterUpdateResult;

class CheckRouterUpdateSubscriber extends ResultSubscriber<CheckRouterUpdateResult> {
	final CheckRouterUpdatePresenterImpl presenter;
	CheckRouterUpdateSubscriber(CheckRouterUpdatePresenterImpl presenter) {
		this.presenter = presenter;
	}
	

	@Override
	public void onResult(CheckRouterUpdateResult result) {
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
			presenter.view.onFailure10(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
	}
}
