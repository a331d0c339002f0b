/*
 * Sends a router-device query through the device API and subscribes a QueryRouterDeviceSubscriber
 * built around this presenter. The request runs on the IO scheduler, with results observed on the
 * main thread. onFinish clears the package-visible view field, the presenter's only link to the
 * QueryRouterDeviceView.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.QueryRouterDeviceView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryRouterDeviceRequest;
import braneto.com.sighome.sigguanjia.presenter.QueryRouterDeviceCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class QueryRouterDevicePresenter implements QueryRouterDeviceCallback {

    private DeviceApi model;
    QueryRouterDeviceView view;

    public QueryRouterDevicePresenter(QueryRouterDeviceView view){
        this.view = view;
        model = new DeviceApiImpl();
    }

    @Override
    public void onFinish() {
        // Only the view is dropped; the model stays, so further calls to onResult still send
        // requests.
        view = null;
    }

    @Override public void onResult(QueryRouterDeviceRequest request) {
        model.queryRouterDevice(HashUtils.md5Request(request),request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QueryRouterDeviceSubscriber(this));
    }
}
