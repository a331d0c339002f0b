/*
 * Runs the saving-mode query through the device API and hands the answer to a
 * QueryBLESavingCallback, which writes to this presenter's view. The request runs on the IO
 * scheduler and is observed on the main thread. onFinish detaches the view.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.QuerySavingModeView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QuerySavingModeRequest;
import braneto.com.sighome.sigguanjia.presenter.QuerySavingModeCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class QuerySavingModePresenter implements QuerySavingModeCallback {

    private DeviceApi model;
    QuerySavingModeView view;

    public QuerySavingModePresenter(QuerySavingModeView view){
        this.view = view;
        model = new DeviceApiImpl();
    }

    /**
     * Leaves the view null, so queries still run but the callback drops every outcome.
     */
    public QuerySavingModePresenter(){
        model = new DeviceApiImpl();
    }

    @Override
    public void onFinish() {
        view  = null;
    }

    @Override public void onResult(QuerySavingModeRequest request) {
        model.querySavingMode(HashUtils.md5Request(request),request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QueryBLESavingCallback(this));
    }
}
