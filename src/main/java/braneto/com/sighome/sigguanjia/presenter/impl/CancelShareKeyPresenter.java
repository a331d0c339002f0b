/*
 * Submits a CancelShareKeyRequest to the device API on the I/O scheduler and lets
 * CancelShareKeySubscriber forward the outcome to the CancelShareKeyView on the main thread.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.CancelShareKeyView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CancelShareKeyRequest;
import braneto.com.sighome.sigguanjia.presenter.CancelShareKeyCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class CancelShareKeyPresenter implements CancelShareKeyCallback {

    /**
     * Read by CancelShareKeySubscriber at callback time; no method here sets it to null.
     */
    CancelShareKeyView view;
    private DeviceApi model;

    public CancelShareKeyPresenter(CancelShareKeyView view) {
        this.view = view;
        this.model = new DeviceApiImpl();
    }

    @Override
    public void onResult(CancelShareKeyRequest request) {
        // The hash is computed on the calling thread as an argument, before subscribeOn moves the
        // subscription to the I/O scheduler.
        model.cancelShareKey(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CancelShareKeySubscriber(this));
    }
}
