/*
 * Sends a request to reset a lock's BLE key through DeviceApiImpl and reports the
 * ResetLockBleKeyResult to a ResetBleCallback through ResetLockBleKeySubscriber. onFinish clears
 * only the view, so a response that arrives after it is dropped, while the model stays available
 * for further onResult calls.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ResetLockBleKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.presenter.ResetLockBleKeyCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.ResetBleCallback;

public class ResetLockBleKeyPresenter implements ResetLockBleKeyCallback {
    private DeviceApi model;

    ResetBleCallback view;

    public ResetLockBleKeyPresenter(ResetBleCallback view) {
        this.view = view;
        model = new DeviceApiImpl();
    }

    @Override
    public void onFinish() {
        view = null;
    }

    @Override
    public void onResult(ResetLockBleKeyRequest key) {
        // The value from HashUtils.md5Request is sent with the request; the request runs on the io
        // scheduler, and the callbacks run on the Android main thread.
        model.resetLockBleKey(HashUtils.md5Request(key), key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResetLockBleKeySubscriber(this));
    }
}
