/*
 * Drives two device-API calls for one DeviceUpdateCallback view: onResult requests a Bluetooth key
 * reset, and onNotify sends the reset notification. Each call hashes its request, sends it on the
 * IO scheduler and uses its own subscriber. That subscriber reports on the main thread to the
 * view's onSuccess or onNotify respectively.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ResetBlurtoothKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ResetedBluKeyNotifyRequest;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.DeviceUpdateCallback;

public class ResetBluKeyPresenter implements braneto.com.sighome.sigguanjia.presenter.ResetBluKeyCallback {

    DeviceUpdateCallback view;
    private DeviceApi model;

    public ResetBluKeyPresenter(DeviceUpdateCallback view) {
        this.view = view;
        this.model = new DeviceApiImpl();
    }

    @Override
    public void onFinish() {
        // Only the view is cleared, and model stays. Later calls still send requests, but their
        // replies reach no view.
        view = null;
    }

    @Override
    public void onResult(ResetBlurtoothKeyRequest request) {
        // Recreates the API object if the field is null, so the call can still be made.
        if (model == null) model = new DeviceApiImpl();
        String md5_code = HashUtils.md5Request(request);
        model.resetBluetoothKey(md5_code, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResetBluKeySubscriber(this));
    }

    @Override
    public void onNotify(ResetedBluKeyNotifyRequest request) {
        // Same steps as onResult, but the reply goes to ResetedBluKeyNotifySubscriber and from
        // there to the view's onNotify.
        if (model == null) model = new DeviceApiImpl();
        String md5_code = HashUtils.md5Request(request);
        model.resetedBluKeyNotify(md5_code, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResetedBluKeyNotifySubscriber(this));
    }
}
