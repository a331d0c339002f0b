/*
 * Sends IC card delete requests and lets an ICCardDeleteSubscriber either report to a
 * CardRecordCallback view or store the failed request. The no-argument constructor leaves view
 * null, so with it every success is dropped and every failure is saved for later. The request
 * field holds the latest body, and each subscriber copies it when it is constructed.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.CardRecordCallback;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ICCardDeleteRequest;
import braneto.com.sighome.sigguanjia.presenter.ICCardDeleteCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class ICCardDeletePresenter implements ICCardDeleteCallback {

    private DeviceApi model;
    CardRecordCallback view;
    ICCardDeleteRequest request;

    public ICCardDeletePresenter() {
        model = new DeviceApiImpl();
    }

    public ICCardDeletePresenter(CardRecordCallback view) {
        this.view = view;
        model = new DeviceApiImpl();
    }


    @Override
    public void onResult(ICCardDeleteRequest requestBody) {
        // Recorded before sending so the subscriber made for it can serialise it on failure.
        request = requestBody;
        model.icCardDelete(HashUtils.md5Request(requestBody), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ICCardDeleteSubscriber(this));
    }
}
