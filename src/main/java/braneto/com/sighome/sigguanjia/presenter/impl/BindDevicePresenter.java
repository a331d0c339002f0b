package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.BindDeviceView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.BindDeviceRequest;
import braneto.com.sighome.sigguanjia.presenter.BindDeviceCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

/**
 * Presenter for binding a device; detach releases both the view and the model.
 */
public class BindDevicePresenter implements BindDeviceCallback {

    BindDeviceView view;
    private DeviceApi model;

    public BindDevicePresenter(BindDeviceView view) {
        this.view = view;
        this.model = new DeviceApiImpl();
    }

    @Override
    public void detach() {
        // After detach the model is null, so calling sendBindRequest again throws a
        // NullPointerException; create a new presenter instead.
        this.view = null;
        this.model = null;
    }

    @Override
    public void sendBindRequest(BindDeviceRequest request) {
        // Results are delivered to BindDeviceSubscriber on the main thread.
        model.bindDevice(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BindDeviceSubscriber(this));
    }
}
