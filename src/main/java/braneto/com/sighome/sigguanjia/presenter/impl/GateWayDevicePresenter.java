/*
 * Hashes each gateway-device request and sends it through the device API on the IO scheduler.
 * GateWayDeviceSubscriber then reports the reply to the view on the main thread. The subscriber
 * reads the view field only when the reply arrives, so clearing the field stops delivery.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GateWayDeviceRequest;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.GateWayDeviceView;

/**
 * Requests the gateway devices for a view that can be released with onFinish.
 */
public class GateWayDevicePresenter implements braneto.com.sighome.sigguanjia.presenter.GateWayDeviceCallback {

    GateWayDeviceView view;
    private DeviceApi model;

    public GateWayDevicePresenter(GateWayDeviceView view) {
        this.view = view;
        this.model = new DeviceApiImpl();
    }

    @Override
    public void onFinish() {
        // Only the view is cleared; model is kept, so onResult still sends requests after this.
        view = null;
    }

    @Override
    public void onResult(GateWayDeviceRequest request) {
        String md5_code = HashUtils.md5Request(request);
        // The hash from HashUtils.md5Request goes as a separate argument.
        model.gateWayDevice(md5_code, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GateWayDeviceSubscriber(this));
    }
}
