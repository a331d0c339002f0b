/*
 * Routes the delete-code-key outcome to the presenter's SimpleResultListener: onSuccess6 for a
 * result, and onFail with the str_net_exception string for any error.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class DeleteCodeKeySubscriber extends ResultSubscriber<SimpleResult> {
	final DeleteCodeKeyPresenterImpl presenter;

	DeleteCodeKeySubscriber(DeleteCodeKeyPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onResult(SimpleResult result) {
		// presenter.view is read at each callback, so a detach before the reply arrives, or a
		// presenter built without a view, skips this call.
		if (presenter.view != null) {
			presenter.view.onSuccess6(result);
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
		}else{
			new com.google.gson.Gson().toJson(presenter.request);
		}
	}
}
