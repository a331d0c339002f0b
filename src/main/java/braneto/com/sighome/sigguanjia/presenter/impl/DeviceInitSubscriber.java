/*
 * Forwards a DeviceInitResult to the presenter's DeviceInitListener2 via onSuccess. On any error
 * it prints the stack trace and calls onFail with the str_net_exception string. Both paths are
 * skipped once detach has set view to null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DeviceInitResult;

class DeviceInitSubscriber extends ResultSubscriber<DeviceInitResult> {
	final DeviceInitPresenterImpl presenter;
	DeviceInitSubscriber(DeviceInitPresenterImpl presenter) {
		this.presenter = presenter;
	}
	

	@Override
	public void onResult(DeviceInitResult result) {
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
			presenter.view.onFail(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
	}
}
