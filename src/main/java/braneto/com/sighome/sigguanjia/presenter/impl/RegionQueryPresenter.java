/*
 * Sends an XzqxqRequest to the house API in the background and has RegionQuerySubscriber hand the
 * XzqxqResult to a PresenterCallback on the main thread; onFinish detaches that callback.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.PresenterCallback;
import braneto.com.sighome.sigguanjia.http.model.HomeApi;
import braneto.com.sighome.sigguanjia.http.model.api.HouseApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.XzqxqRequest;
import braneto.com.sighome.sigguanjia.presenter.XzqxqCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class RegionQueryPresenter implements XzqxqCallback {

    PresenterCallback view;
    private HomeApi model;

    public RegionQueryPresenter(PresenterCallback view) {
        this.view = view;
        // The model is the HouseApi implementation of HomeApi, unlike the device-API presenters
        // beside it.
        this.model = new HouseApi();
    }

    @Override
    public void onResult(XzqxqRequest req) {
        model.xzqxq(HashUtils.md5Request(req), req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegionQuerySubscriber(this));
    }

    @Override
    public void onFinish() {
        // model is left in place, so onResult still sends after onFinish, but its reply is
        // dropped.
        this.view = null;
    }
}
