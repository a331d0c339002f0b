/*
 * Queries a gate lock's status for a GateLockStatusView. onResult hashes the request and calls the
 * device API, and GateLockStatusSubscriber reports the reply to the view on the main thread.
 * onFinish releases both the view and the API object.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GateLockStatusRequest;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.GateLockStatusView;

public class GateLockStatusPresenter implements braneto.com.sighome.sigguanjia.presenter.GateLockStatusCallback {

    GateLockStatusView view;
    private DeviceApi model;

    public GateLockStatusPresenter(GateLockStatusView view) {
        this.view = view;
        this.model = new DeviceApiImpl();
    }

    @Override
    public void onFinish() {
        view = null;
        // onResult does not recreate model, so it may only be called before onFinish.
        model = null;
    }

    @Override
    public void onResult(GateLockStatusRequest request) {
        // The hash is sent beside the request as its own argument.
        String md5_code = HashUtils.md5Request(request);
        model.gateLockStatus(md5_code, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GateLockStatusSubscriber(this));
    }
}
