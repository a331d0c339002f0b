/*
 * Requests IC card records and passes the reply to an ICCardRecordSubscriber built with this
 * presenter. The view is held as a CardDeleteCallback. onResult sends the body with its HashUtils
 * hash, running on the io scheduler and delivering on the main thread.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.CardDeleteCallback;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ICCardRecordRequest;
import braneto.com.sighome.sigguanjia.presenter.ICCardRecordCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class ICCardRecordPresenter implements ICCardRecordCallback {

    private DeviceApi model;
    CardDeleteCallback view;

    public ICCardRecordPresenter(CardDeleteCallback view) {
        this.view = view;
        model = new DeviceApiImpl();
    }


    @Override
    public void onFinish() {
        // Only the view is cleared; the model remains, so onResult can still be called after this.
        view = null;
    }

    @Override
    public void onResult(ICCardRecordRequest requestBody) {
        model.icCardRecord(HashUtils.md5Request(requestBody), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ICCardRecordSubscriber(this));
    }
}
