/*
 * Queries a village list through a HouseApi-backed HomeApi and reports the QueryVillageListResult
 * to an ApartmentView through VillageListSubscriber. onFinish clears both the view and the model.
 * After it, pending responses are dropped, and onResult cannot run because it dereferences the
 * now-null model.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.HomeApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryVillageListRequest;
import braneto.com.sighome.sigguanjia.http.model.api.HouseApi;
import braneto.com.sighome.sigguanjia.presenter.QueryVillageListCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.ApartmentView;

public class VillageListPresenter implements QueryVillageListCallback {
    private HomeApi model;

    ApartmentView view;

    public VillageListPresenter(ApartmentView view) {
        this.view = view;
        model = new HouseApi();
    }

    @Override
    public void onFinish() {
        this.view = null;
        this.model = null;

    }

    @Override
    public void onResult(QueryVillageListRequest key) {
        // The value from HashUtils.md5Request is sent along with the request; work runs on the io
        // scheduler, and results arrive on the main thread.
        model.queryVillageList(HashUtils.md5Request(key), key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VillageListSubscriber(this)
                );
    }
}
