/*
 * Sends a Wi-Fi switch request through DeviceApi: onResult sends the SwitchWifiRequest with its
 * HashUtils.md5Request value on the IO scheduler, and SwitchWifiSubscriber delivers the
 * SwitchWifiResult or an error string to the view on the main thread. onFinish clears the view
 * without stopping the call, whose reply is then discarded.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback.SwitchWifiView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SwitchWifiRequest;
import braneto.com.sighome.sigguanjia.presenter.SwitchWifiCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class SwitchWifiPresenterImpl implements SwitchWifiCallback {
	private DeviceApi apiService;
	SwitchWifiView view;

	public SwitchWifiPresenterImpl(SwitchWifiView view) {
		this.view = view;
		this.apiService = new DeviceApiImpl();
	}

	@Override
	public void onFinish() {
		this.view = null;
	}

	@Override
	public void onResult(SwitchWifiRequest request) {
		this.apiService.switchWifi(HashUtils.md5Request(request), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SwitchWifiSubscriber(this));
	}
}
