/*
 * Submits a device-update notification request through the device API on an IO thread, and the
 * reply is observed on the Android main thread.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.NotifyDeviceUpdateView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.NotifyDeviceUpdateRequest;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class NotifyDeviceUpdatePresenterImpl implements braneto.com.sighome.sigguanjia.presenter.NotifyDeviceUpdateCallback {

    private DeviceApi api;
    NotifyDeviceUpdateView view;

    public NotifyDeviceUpdatePresenterImpl(NotifyDeviceUpdateView view) {
        this.view = view;
        api = new DeviceApiImpl();
    }

    @Override
    public void onFinish() {
        view = null;
    }

    @Override
    public void onResult(NotifyDeviceUpdateRequest request) {
        // The reply goes to a NotifyDeviceUpdateCallback from this package, built with this
        // presenter so it can read view. The interface implemented above has the same simple name
        // in the presenter package, which is why it is fully qualified there.
        api.notifyDeviceUpdate(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NotifyDeviceUpdateCallback(this));
    }
}
