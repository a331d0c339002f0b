/*
 * Requests the fingerprint records for a FingerDeleteCallback view. The request is hashed and sent
 * through the device API on the IO scheduler. FingerRecordSubscriber then passes the result, or a
 * network-exception message, to the view on the main thread. detach clears the view, so late
 * replies are ignored.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.FingerRecordRequest;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.FingerDeleteCallback;

public class FingerRecordPresenter implements braneto.com.sighome.sigguanjia.presenter.FingerRecordPresenter {
    FingerDeleteCallback view;
    private DeviceApi model;

    public FingerRecordPresenter(FingerDeleteCallback view) {
        this.view = view;
        this.model = new DeviceApiImpl();
    }

    @Override
    public void detach() {
        this.view = null;
    }

    @Override
    public void requestFingerRecord(FingerRecordRequest request) {
        // The hash is passed beside the request body as its own argument.
        String md5_code = HashUtils.md5Request(request);
        model.fingerRecord(md5_code, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FingerRecordSubscriber(this));
    }
}
