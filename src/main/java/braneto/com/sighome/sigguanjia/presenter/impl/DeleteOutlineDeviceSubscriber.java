/*
 * Forwards a DeleteOutlineDeviceResult to the presenter's view via onSuccess. On any error it
 * prints the stack trace and passes the str_net_exception string to onFailure. A null view, as
 * after detach, skips both callbacks.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DeleteOutlineDeviceResult;

class DeleteOutlineDeviceSubscriber extends ResultSubscriber<DeleteOutlineDeviceResult> {
	final DeleteOutlineDevicePresenterImpl presenter;
	DeleteOutlineDeviceSubscriber(DeleteOutlineDevicePresenterImpl presenter) {
		this.presenter = presenter;
	}
	

	@Override
	public void onResult(DeleteOutlineDeviceResult result) {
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
        // The message is resolved through the application's Resources, so it follows the current
        // locale.
        if (presenter.view != null) {
			presenter.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
	}
}
