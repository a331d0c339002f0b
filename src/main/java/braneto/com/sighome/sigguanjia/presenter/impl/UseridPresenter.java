/*
 * Requests a user id through a DeviceApiImpl and reports the reply to a ContractCallback view via
 * a UseridSubscriber. onResult sends the body with its HashUtils hash on the io scheduler and
 * delivers on the main thread. No onFinish exists here, so the view stays as given.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.ContractCallback;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetUseridRequest;
import braneto.com.sighome.sigguanjia.presenter.GetUseridCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class UseridPresenter implements GetUseridCallback {

    private DeviceApi model;
    ContractCallback view;

    public UseridPresenter(ContractCallback view) {
        this.view = view;
        model = new DeviceApiImpl();
    }


    @Override
    public void onResult(GetUseridRequest requestBody) {
        model.getUserid(HashUtils.md5Request(requestBody), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UseridSubscriber(this));
    }
}
