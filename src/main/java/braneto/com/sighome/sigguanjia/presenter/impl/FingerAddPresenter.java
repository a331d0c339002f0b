/*
 * Sends a fingerprint-add request on behalf of a FingerAddListener. The request is hashed and sent
 * through the device API on the IO scheduler. FingerAddSubscriber then delivers the reply on the
 * main thread through this presenter's view. detach clears the view, so replies arriving
 * afterwards are dropped.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.FingerAddRequest;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.FingerAddListener;

public class FingerAddPresenter implements braneto.com.sighome.sigguanjia.presenter.FingerAddPresenter {

    FingerAddListener view;
    private DeviceApi model;

    public FingerAddPresenter(FingerAddListener view) {
        this.view = view;
        this.model = new DeviceApiImpl();
    }

    @Override
    public void detach() {
        this.view = null;
    }

    @Override
    public void requestFingerAdd(FingerAddRequest request) {
        // The hash goes as a separate argument next to the request.
        String md5_code = HashUtils.md5Request(request);
        model.fingerAdd(md5_code, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FingerAddSubscriber(this));
    }
}
