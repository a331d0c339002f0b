/*
 * Starts a router-info query through DeviceApiImpl and hands the response to a
 * QueryRouterInfoSubscriber, which reads this presenter's view field when the response arrives.
 * onFinish clears that field, so a response that comes in afterwards is dropped instead of
 * reaching a finished view. The model stays set, so onResult still works after onFinish.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryRouterInfoRequest;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.presenter.QueryRouterInfoCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.QueryRouterInfoView;

public class QueryRouterInfoPresenter implements QueryRouterInfoCallback {
    private DeviceApi model;

    QueryRouterInfoView view;

    public QueryRouterInfoPresenter(QueryRouterInfoView view) {
        this.view = view;
        model = new DeviceApiImpl();

    }

    @Override
    public void onFinish() {
        view = null;
    }

    @Override
    public void onResult(QueryRouterInfoRequest key) {
        // The value HashUtils.md5Request derives from the request is sent together with the
        // request itself; network work runs on the io scheduler and callbacks run on the main
        // thread.
        model.queryRouterInfo(HashUtils.md5Request(key), key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QueryRouterInfoSubscriber(this)
                );
    }
}
