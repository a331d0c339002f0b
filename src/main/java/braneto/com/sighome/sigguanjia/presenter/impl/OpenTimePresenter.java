/*
 * Reads a device's open-time status and reports it to an OpenTimeCallback view through an
 * OpenTimeSubscriber. onResult sends the body with its HashUtils hash on the io scheduler and
 * receives the reply on the main thread. onFinish clears only the view, leaving the model usable.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.OpenTimeCallback;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetOpenTimeRequest;
import braneto.com.sighome.sigguanjia.presenter.GetOpenTimeCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class OpenTimePresenter implements GetOpenTimeCallback {

    private DeviceApi model;
    OpenTimeCallback view;

    public OpenTimePresenter(OpenTimeCallback view) {
        this.view = view;
        model = new DeviceApiImpl();
    }


    @Override
    public void onFinish() {
        // A reply still in flight after this is dropped by the subscriber's null check.
        view = null;
    }

    @Override
    public void onResult(GetOpenTimeRequest requestBody) {
        model.getOpenTime(HashUtils.md5Request(requestBody), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OpenTimeSubscriber(this));
    }
}
