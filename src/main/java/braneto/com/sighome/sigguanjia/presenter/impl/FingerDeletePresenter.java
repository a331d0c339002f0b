/*
 * Sends a fingerprint-delete request and keeps it in the request field, which the subscriber
 * copies when it is built. If the presenter was built without a view, or has been detached,
 * FingerDeleteSubscriber saves its failed deletes instead of showing them.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.FingerDeleteRequest;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.FingerRecordCallback;

public class FingerDeletePresenter implements braneto.com.sighome.sigguanjia.presenter.FingerDeletePresenter {
    private DeviceApi model;
    FingerDeleteRequest request;
    FingerRecordCallback view;

    /**
     * With no view, a success is silent and any network error is stored as a failed message.
     */
    public FingerDeletePresenter() {
        this.model = new DeviceApiImpl();
    }

    public FingerDeletePresenter(FingerRecordCallback view) {
        this.view = view;
        this.model = new DeviceApiImpl();
    }

    @Override
    public void detach() {
        // After this, failures of requests still in flight are persisted rather than reported.
        this.view = null;
    }

    @Override
    public void requestFingerDelete(FingerDeleteRequest request) {
        // Must be set before subscribing, because the subscriber takes this field when it is made,
        // to store a failure.
        this.request = request;
        String md5_code = HashUtils.md5Request(request);
        model.fingerDelete(md5_code, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FingerDeleteSubscriber(this));
    }
}
