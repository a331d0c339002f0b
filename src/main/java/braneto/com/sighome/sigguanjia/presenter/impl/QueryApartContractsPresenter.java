/*
 * Runs the QueryApartContracts request through HouseApi as its HomeApi model and passes the
 * outcome to a QueryApartContractsCallback, which writes to the DownBluetoothKeysView given here.
 * The request is subscribed on the IO scheduler and observed on the main thread. The view stays
 * set for the presenter's whole lifetime.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.DownBluetoothKeysView;
import braneto.com.sighome.sigguanjia.http.model.HomeApi;
import braneto.com.sighome.sigguanjia.http.model.api.HouseApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryApartContractsRequest;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class QueryApartContractsPresenter implements braneto.com.sighome.sigguanjia.presenter.QueryApartContractsCallback {

    private HomeApi model;
    DownBluetoothKeysView view;

    public QueryApartContractsPresenter(DownBluetoothKeysView view){
        this.view = view;
        model = new HouseApi();
    }

    @Override public void onResult(QueryApartContractsRequest request) {
        model.queryApartContracts(HashUtils.md5Request(request),request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QueryApartContractsCallback(this));
    }
}
