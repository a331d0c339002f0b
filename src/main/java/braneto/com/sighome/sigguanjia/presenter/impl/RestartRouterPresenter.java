/*
 * Sends a router restart request through DeviceApiImpl and reports the RestartRouterResult to a
 * RestartRouterView through RestartRouterSubscriber. onFinish nulls only the view, so responses
 * still pending are discarded and the presenter can still issue requests.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.RestartRouterRequest;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.presenter.RestartRouterCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.RestartRouterView;

public class RestartRouterPresenter implements RestartRouterCallback {
    private DeviceApi model;

    RestartRouterView view;

    public RestartRouterPresenter(RestartRouterView view) {
        this.view = view;
        model = new DeviceApiImpl();
    }

    @Override
    public void onFinish() {
        view = null;
    }

    @Override
    public void onResult(RestartRouterRequest key) {
        // The value HashUtils.md5Request computes from the request goes first; the work runs on
        // the io scheduler, and results are observed on the main thread so the subscriber can
        // update the view.
        model.restartRouter(HashUtils.md5Request(key), key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RestartRouterSubscriber(this));
    }
}
