/*
 * Sends a remote fingerprint-change request through DeviceApiImpl and reports the outcome to a
 * ModifyFingerResultCallback through RemoteModifyFingerSubscriber. Each call to onResult
 * subscribes a new subscriber, and each one reads this presenter's view when its response arrives.
 * onFinish clears only the view, so later responses are dropped while new requests can still be
 * sent.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.RemoteModifyFingerRequest;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.presenter.RemoteModifyFingerCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.ModifyFingerResultCallback;

public class RemoteModifyFingerPresenter implements RemoteModifyFingerCallback {
    private DeviceApi model;

    ModifyFingerResultCallback view;

    /**
     * This constructor leaves view null; until something in this package assigns it, requests
     * still go out but the subscriber forwards neither results nor errors.
     */
    public RemoteModifyFingerPresenter() {
        model = new DeviceApiImpl();
    }

    public RemoteModifyFingerPresenter(ModifyFingerResultCallback view) {
        this.view = view;
        model = new DeviceApiImpl();

    }

    @Override
    public void onFinish() {
        view = null;
    }

    @Override
    public void onResult(RemoteModifyFingerRequest key) {
        // The request is sent with the value HashUtils.md5Request computes from it; work runs on
        // the io scheduler, and callbacks run on the Android main thread.
        model.remoteModifyFinger(HashUtils.md5Request(key), key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RemoteModifyFingerSubscriber(this));
    }
}
