/*
 * Sends a reset-AES request through DeviceApiImpl and routes the ResetAesResult to a ResetAesView
 * through ResetAesSubscriber. Unlike most sibling presenters, it has no onFinish, so the view set
 * in the constructor stays referenced for as long as the presenter and its pending subscribers
 * live.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ResetAesRequest;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.presenter.ResetAesCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.ResetAesView;

public class ResetAesPresenter implements ResetAesCallback {
    private DeviceApi model;

    ResetAesView view;

    public ResetAesPresenter(ResetAesView view) {
        this.view = view;
        model = new DeviceApiImpl();

    }

    @Override
    public void onResult(ResetAesRequest key) {
        // The value HashUtils.md5Request returns is passed with the request; the call runs on the
        // io scheduler, and results arrive on the main thread.
        model.resetAes(HashUtils.md5Request(key), key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResetAesSubscriber(this));
    }
}
