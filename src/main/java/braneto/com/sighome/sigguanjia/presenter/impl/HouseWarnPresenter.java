/*
 * Posts a house warning request and reports the reply through a HouseWarnSubscriber that reads
 * this presenter's view. The body is sent with its HashUtils hash, and the work runs on the io
 * scheduler with delivery on the main thread. onFinish clears only the view; the model is kept, so
 * a later onResult still sends and its reply is dropped.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.AlertView;
import braneto.com.sighome.sigguanjia.http.model.HomeApi;
import braneto.com.sighome.sigguanjia.http.model.api.HouseApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.HouseWarnRequest;
import braneto.com.sighome.sigguanjia.presenter.HouseWarnCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

/**
 * Sends house warning requests through HomeApi, backed here by HouseApi, and reports to an
 * AlertView.
 */
public class HouseWarnPresenter implements HouseWarnCallback {

    private HomeApi model;
    AlertView view;

    public HouseWarnPresenter(AlertView view) {
        this.view = view;
        model = new HouseApi();
    }


    @Override
    public void onFinish() {
        // The model is left in place, unlike presenters that null both fields, so sending remains
        // possible after this.
        view = null;
    }

    @Override
    public void onResult(HouseWarnRequest requestBody) {
        model.houseWarn(HashUtils.md5Request(requestBody), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HouseWarnSubscriber(this));
    }
}
