/*
 * Sends a BLE saving-mode request through DeviceApi and lets BleSavingModeSubscriber forward the
 * outcome to the view field, which that subscriber reads directly from this presenter. The network
 * work runs on the IO scheduler and callbacks arrive on the Android main thread. Calling onFinish
 * clears the view, so later replies are dropped.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.BleSavingModeView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UpBLESavingModeRequest;
import braneto.com.sighome.sigguanjia.presenter.UpBLESavingModeCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class BleSavingModePresenterImpl implements UpBLESavingModeCallback {
	private DeviceApi apiService;
	BleSavingModeView view;

	/**
	 * With this constructor the view stays null, so every outcome is discarded.
	 */
	public BleSavingModePresenterImpl() {
		this.apiService = new DeviceApiImpl();
	}

	public BleSavingModePresenterImpl(BleSavingModeView view) {
		this.view = view;
		this.apiService = new DeviceApiImpl();
	}

	@Override
	public void onFinish() {
		this.view = null;
	}

	@Override
	public void onResult(UpBLESavingModeRequest request) {
		this.apiService.upBLESavingMode(HashUtils.md5Request(request), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BleSavingModeSubscriber(this));
	}
}
