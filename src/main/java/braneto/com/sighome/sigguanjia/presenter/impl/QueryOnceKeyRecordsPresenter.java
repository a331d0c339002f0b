/*
 * Queries once-key records through the device API and hands the outcome to a
 * QueryOnceKeyRecordsCallback that reads this presenter's view. The call is subscribed on the IO
 * scheduler and observed on the main thread. onFinish detaches the view so late responses are
 * ignored, while the model stays usable.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.QueryOnceKeyRecordsView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryOnceKeyRecordsRequest;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class QueryOnceKeyRecordsPresenter implements braneto.com.sighome.sigguanjia.presenter.QueryOnceKeyRecordsCallback {

    private DeviceApi model;
    QueryOnceKeyRecordsView view;

    public QueryOnceKeyRecordsPresenter(QueryOnceKeyRecordsView view){
        this.view = view;
        model = new DeviceApiImpl();
    }

    /**
     * May be called while a query is still running; that query's answer will then find a null
     * view.
     */
    @Override public void onFinish() {
        view = null;
    }

    @Override public void onResult(QueryOnceKeyRecordsRequest request) {
        model.queryOnceKeyRecords(HashUtils.md5Request(request),request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QueryOnceKeyRecordsCallback(this));
    }
}
