/*
 * Fetches a device hardware version and reports it to a HardwareVersionCallback view through a
 * HardwareVersionSubscriber. onResult sends a HashUtils hash of the body along with the body,
 * subscribing on the io scheduler and observing on the main thread so the view is called on the UI
 * thread. onFinish clears view and model, which makes it the final call.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.HardwareVersionCallback;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetHardwareVersionRequest;
import braneto.com.sighome.sigguanjia.presenter.GetHardwareVersionCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class HardwareVersionPresenter implements GetHardwareVersionCallback {

    private DeviceApi model;
    HardwareVersionCallback view;

    public HardwareVersionPresenter(HardwareVersionCallback view) {
        this.view = view;
        model = new DeviceApiImpl();
    }


    @Override
    public void onFinish() {
        view = null;
        // After this, a later onResult would dereference a null model, so callers must stop
        // sending once finished.
        model = null;
    }

    @Override
    public void onResult(GetHardwareVersionRequest requestBody) {
        model.getHardwareVersion(HashUtils.md5Request(requestBody), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HardwareVersionSubscriber(this));
    }
}
