/*
 * Fetches Wi-Fi information for a device and reports it to a WifiInfoCallback view through a
 * WifiSubscriber. onResult sends the body with its HashUtils hash, with the call on the io
 * scheduler and the reply on the main thread. onFinish clears only the view.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.WifiInfoCallback;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetWifiRequest;
import braneto.com.sighome.sigguanjia.presenter.GetWifiCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class WifiPresenter implements GetWifiCallback {

    private DeviceApi model;
    WifiInfoCallback view;

    public WifiPresenter(WifiInfoCallback view) {
        this.view = view;
        model = new DeviceApiImpl();
    }


    @Override
    public void onFinish() {
        // The model stays set, so sending still works after this; any reply then goes nowhere.
        view = null;
    }

    @Override
    public void onResult(GetWifiRequest requestBody) {
        model.getWifi(HashUtils.md5Request(requestBody), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WifiSubscriber(this));
    }
}
