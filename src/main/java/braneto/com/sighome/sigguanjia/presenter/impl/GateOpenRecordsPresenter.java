/*
 * Requests gate-open records and hands the outcome to a GateOpenRecordsView through a
 * GateOpenRecordsSubscriber that reads this presenter's view field. onResult sends a HashUtils
 * hash of the body together with the body, runs the call on the io scheduler and delivers on the
 * main thread. onFinish clears both view and model, so no onResult may follow it.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.GateOpenRecordsView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GateOpenRecordsRequest;
import braneto.com.sighome.sigguanjia.presenter.GateOpenRecordsCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class GateOpenRecordsPresenter implements GateOpenRecordsCallback {

    private DeviceApi model;
    GateOpenRecordsView view;

    public GateOpenRecordsPresenter(GateOpenRecordsView view) {
        this.view = view;
        model = new DeviceApiImpl();
    }


    @Override
    public void onFinish() {
        view = null;
        model = null;
    }

    @Override
    public void onResult(GateOpenRecordsRequest requestBody) {
        model.gateOpenRecords(HashUtils.md5Request(requestBody), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GateOpenRecordsSubscriber(this));
    }
}
