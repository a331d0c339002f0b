/*
 * Sends a network lock saving-mode request on an IO thread. NetLockSavingModeSubscriber then
 * delivers the reply on the main thread to a BleSavingModeCallback view.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.NetLockSavingModeRequest;
import braneto.com.sighome.sigguanjia.presenter.NetLockSavingModeCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class NetLockSavingModePresenterImpl implements NetLockSavingModeCallback {

    private DeviceApi api;
    braneto.com.sighome.sigguanjia.callback2.BleSavingModeCallback view;

    /**
     * With this constructor the view stays null, so replies and errors reach no view, though the
     * request is still sent.
     */
    public NetLockSavingModePresenterImpl() {
        api = new DeviceApiImpl();
    }

    public NetLockSavingModePresenterImpl(braneto.com.sighome.sigguanjia.callback2.BleSavingModeCallback view) {
        this.view = view;
        api = new DeviceApiImpl();
    }

    @Override
    public void onFinish() {
        // Only the view is cleared. api remains, so onResult keeps working after this.
        view = null;
    }

    @Override
    public void onResult(NetLockSavingModeRequest request) {
        api.netLockSavingMode(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetLockSavingModeSubscriber(this));
    }
}
