/*
 * Fetches network settings for a device through a DeviceApiImpl, sending a body and its HashUtils
 * hash, and reports to a NetSettingCallback view via a NetSettingSubscriber. The call runs on the
 * io scheduler and the reply arrives on the main thread. onFinish clears only the view.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.NetSettingCallback;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetNetSettingRequest;
import braneto.com.sighome.sigguanjia.presenter.GetNetSettingCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class NetSettingPresenter implements GetNetSettingCallback {

    private DeviceApi model;
    NetSettingCallback view;

    public NetSettingPresenter(NetSettingCallback view) {
        this.view = view;
        model = new DeviceApiImpl();
    }


    @Override
    public void onFinish() {
        // The model is kept, so a later onResult still sends, but its reply then reaches no view.
        view = null;
    }

    @Override
    public void onResult(GetNetSettingRequest requestBody) {
        model.getNetSetting(HashUtils.md5Request(requestBody), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSettingSubscriber(this));
    }
}
