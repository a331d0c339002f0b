/*
 * Applies Wi-Fi settings through DeviceApi: onResult sends the SetWifiRequest with its
 * HashUtils.md5Request value on the IO scheduler, and SetWifiSubscriber later delivers the
 * SetWifiResult or an error message to the view on the main thread. onFinish drops the view; calls
 * still in flight finish, but their replies are discarded.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback.SetWifiView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SetWifiRequest;
import braneto.com.sighome.sigguanjia.presenter.SetWifiCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class SetWifiPresenterImpl implements SetWifiCallback {
	private DeviceApi apiService;
	SetWifiView view;

	public SetWifiPresenterImpl(SetWifiView view) {
		this.view = view;
		this.apiService = new DeviceApiImpl();
	}

	@Override
	public void onFinish() {
		this.view = null;
	}

	@Override
	public void onResult(SetWifiRequest request) {
		this.apiService.setWifi(HashUtils.md5Request(request), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SetWifiSubscriber(this));
	}
}
