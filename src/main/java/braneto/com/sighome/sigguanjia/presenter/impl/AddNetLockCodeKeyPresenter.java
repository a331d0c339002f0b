/*
 * Sends an add-net-lock-code-key request through a DeviceApiImpl and hands the reply to a
 * SimpleResultSubscriber built with this presenter, which reports to a SimpleResultCallback view.
 * The network call runs on the io scheduler and its callbacks are delivered on the Android main
 * thread. onFinish drops both view and model, so onResult must not be called after it.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.SimpleResultCallback;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AddNetLockCodeKeyRequest;
import braneto.com.sighome.sigguanjia.presenter.AddNetLockCodeKeyCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class AddNetLockCodeKeyPresenter implements AddNetLockCodeKeyCallback {

    private DeviceApi model;
    /**
     * Package-visible rather than private, so a subscriber in this package that holds the
     * presenter can reach it.
     */
    SimpleResultCallback view;

    public AddNetLockCodeKeyPresenter(SimpleResultCallback view) {
        this.view = view;
        model = new DeviceApiImpl();
    }


    @Override
    public void onFinish() {
        view = null;
        model = null;
    }

    @Override
    public void onResult(AddNetLockCodeKeyRequest requestBody) {
        // The first argument is a value HashUtils.md5Request derives from the same body, and it is
        // sent together with the body.
        model.addNetLockCodeKey(HashUtils.md5Request(requestBody), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleResultSubscriber(this));
    }
}
