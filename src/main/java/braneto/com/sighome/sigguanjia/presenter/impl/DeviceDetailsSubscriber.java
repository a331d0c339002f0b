/*
 * Caches a fetched device in BaseApplication.deviceMap and then forwards the DeviceDetailsResult
 * to the view. Errors are printed and reported to onFail as the str_net_exception string.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DeviceDetailsResult;

class DeviceDetailsSubscriber extends ResultSubscriber<DeviceDetailsResult> {
	final DeviceDetailsPresenterImpl presenter;

	DeviceDetailsSubscriber(DeviceDetailsPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onResult(DeviceDetailsResult result) {
		// cache the device under its lower-case MAC address
		if (result.getDevice() != null) {
			// This runs before the view check, so the cache is updated even after detach. Because
			// keys are lower-cased, replies for "AA:BB:CC:00:11:22" and "aa:bb:cc:00:11:22" share
			// one entry, and the later put replaces the earlier device.
			BaseApplication.deviceMap.put(result.getDevice().getMac().toLowerCase(), result.getDevice());
		}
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
