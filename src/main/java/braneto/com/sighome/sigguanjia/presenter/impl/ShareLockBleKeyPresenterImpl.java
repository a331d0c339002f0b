/*
 * Sends a lock BLE key share request through DeviceApi and reports a SimpleResult or an error to
 * the CommonCallback view via ShareLockBleKeySubscriber, with the call on the IO scheduler and
 * delivery on the main thread.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.CommonCallback;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ShareLockBleKeyRequest;
import braneto.com.sighome.sigguanjia.presenter.ShareLockBleKeyCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class ShareLockBleKeyPresenterImpl implements ShareLockBleKeyCallback {
	private DeviceApi apiService;
	CommonCallback view;

	public ShareLockBleKeyPresenterImpl(CommonCallback view) {
		this.view = view;
		this.apiService = new DeviceApiImpl();
	}

	/**
	 * onFinish also nulls apiService, so any onResult after it throws NullPointerException; calls
	 * made before it still complete.
	 */
	@Override
	public void onFinish() {
		this.view = null;
		this.apiService = null;
	}

	@Override
	public void onResult(ShareLockBleKeyRequest request) {
		this.apiService.shareLockBleKey(HashUtils.md5Request(request), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShareLockBleKeySubscriber(this));
	}
}
