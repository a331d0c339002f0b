/*
 * Sends a remote-lock request through DeviceApiImpl and reports the SimpleResult to a
 * QueryContractsView through a RemoteLockSubscriber. onFinish clears both the view and the model.
 * After that the subscriber forwards nothing, and onResult cannot run because it dereferences
 * model, which is then null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.RemoteLockRequest;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.presenter.RemoteLockCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.QueryContractsView;

public class RemoteLockPresenter implements RemoteLockCallback {
    private DeviceApi model;

    QueryContractsView view;

    public RemoteLockPresenter(QueryContractsView view) {
        this.view = view;
        model = new DeviceApiImpl();
    }

    @Override
    public void onFinish() {
        this.view = null;
        this.model = null;
    }

    @Override
    public void onResult(RemoteLockRequest key) {
        // The value from HashUtils.md5Request goes first, with the request second; the call runs
        // on the io scheduler, and the result is observed on the main thread.
        model.remoteLock(HashUtils.md5Request(key), key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RemoteLockSubscriber(this));
    }
}
