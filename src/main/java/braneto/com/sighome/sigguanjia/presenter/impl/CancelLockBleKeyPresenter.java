/*
 * Sends a CancelLockBleKeyRequest to the device API on a background thread and hands the
 * SimpleResult to CancelLockBleKeySubscriber, which calls back on the view held here.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.CancelLockBleKeyView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CancelLockBleKeyRequest;
import braneto.com.sighome.sigguanjia.presenter.CancelLockBleKeyCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class CancelLockBleKeyPresenter implements CancelLockBleKeyCallback {

    /**
     * Package-visible for the subscriber; set only by the constructor, with no method here to
     * clear it.
     */
    CancelLockBleKeyView view;
    private DeviceApi model;

    public CancelLockBleKeyPresenter(CancelLockBleKeyView view) {
        this.view = view;
        this.model = new DeviceApiImpl();
    }

    @Override
    public void onResult(CancelLockBleKeyRequest request) {
        // Each call subscribes a new subscriber, so overlapping calls each report to the view
        // separately.
        model.cancelLockBleKey(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CancelLockBleKeySubscriber(this));
    }
}
