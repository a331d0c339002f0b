/*
 * Sends a remote IC change request through DeviceApiImpl and reports the outcome to a
 * ModifyIcResultCallback through RemoteModifyIcSubscriber. The view can be supplied at
 * construction or left null. onFinish clears only the view, so responses still in flight are
 * discarded and new requests can still be made.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.RemoteModifyIcRequest;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.presenter.RemoteModifyIcCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.ModifyIcResultCallback;

public class RemoteModifyIcPresenter implements RemoteModifyIcCallback {
    private DeviceApi model;

    ModifyIcResultCallback view;

    /**
     * The view starts null here; until it is assigned within this package, responses reach the
     * subscriber and are dropped.
     */
    public RemoteModifyIcPresenter() {
        model = new DeviceApiImpl();
    }

    public RemoteModifyIcPresenter(ModifyIcResultCallback view) {
        this.view = view;
        model = new DeviceApiImpl();

    }

    @Override
    public void onFinish() {
        view = null;
    }

    @Override
    public void onResult(RemoteModifyIcRequest key) {
        // The value from HashUtils.md5Request and the request travel together; work runs on the io
        // scheduler, and delivery happens on the main thread.
        model.remoteModifyIc(HashUtils.md5Request(key), key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RemoteModifyIcSubscriber(this)
                );
    }
}
