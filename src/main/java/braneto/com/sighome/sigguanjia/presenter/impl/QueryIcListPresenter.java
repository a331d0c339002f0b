/*
 * Runs the QueryIcList request through HouseApi and lets a QueryIcListCallback report to the view
 * set in the constructor. The request is subscribed on the IO scheduler and observed on the main
 * thread. This class never clears the view.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.QueryIcListView;
import braneto.com.sighome.sigguanjia.http.model.HomeApi;
import braneto.com.sighome.sigguanjia.http.model.api.HouseApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryIcListRequest;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class QueryIcListPresenter implements braneto.com.sighome.sigguanjia.presenter.QueryIcListCallback {

    /**
     * Package-private so the callback in this package can read it.
     */
    QueryIcListView view;
    private HomeApi model;

    public QueryIcListPresenter(QueryIcListView view){
        this.view = view;
        model = new HouseApi();
    }

    @Override public void onResult(QueryIcListRequest request) {
        model.queryIcList(HashUtils.md5Request(request),request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QueryIcListCallback(this));
    }
}
