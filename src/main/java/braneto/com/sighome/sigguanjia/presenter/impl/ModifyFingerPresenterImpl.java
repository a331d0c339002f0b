/*
 * Sends a fingerprint modification request on an IO thread and hands the reply, on the Android
 * main thread, to ModifyFingerSubscriber. That subscriber reads view and request from this
 * presenter.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.ModifyFingerView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyFingerRequest;
import braneto.com.sighome.sigguanjia.presenter.ModifyFingerCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class ModifyFingerPresenterImpl implements ModifyFingerCallback {

    private DeviceApi api = new DeviceApiImpl();
    ModifyFingerView view;
    ModifyFingerRequest request;

    @Override
    public void onFinish() {
        view = null;
    }

    @Override
    public void onResult(ModifyFingerRequest request) {
        // Stored before subscribing so that a failure can save it. A later call overwrites it, so
        // overlapping failures both save the newest request.
        this.request = request;
        api.modifyFinger(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModifyFingerSubscriber(this));
    }
}
