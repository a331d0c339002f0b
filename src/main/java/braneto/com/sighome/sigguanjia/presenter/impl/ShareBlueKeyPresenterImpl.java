/*
 * Sends an admin Bluetooth key share request through DeviceApi and has ShareBlueKeySubscriber pass
 * the ShareBlueKeyResult or a network-error message to the view. The request runs on the IO
 * scheduler and the reply arrives on the main thread.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.ShareBlueKeyCallback;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AdminShareBluetoothKeyRequest;
import braneto.com.sighome.sigguanjia.presenter.AdminShareBluetoothKeyCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class ShareBlueKeyPresenterImpl implements AdminShareBluetoothKeyCallback {
	private DeviceApi apiService;
	ShareBlueKeyCallback view;

	public ShareBlueKeyPresenterImpl(ShareBlueKeyCallback view) {
		this.view = view;
		this.apiService = new DeviceApiImpl();
	}

	/**
	 * Clearing apiService as well means onResult must not be called after onFinish, because it
	 * would dereference null.
	 */
	@Override
	public void onFinish() {
		this.view = null;
		this.apiService = null;
	}

	@Override
	public void onResult(AdminShareBluetoothKeyRequest request) {
		this.apiService.adminShareBluetoothKey(HashUtils.md5Request(request), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShareBlueKeySubscriber(this));
	}
}
