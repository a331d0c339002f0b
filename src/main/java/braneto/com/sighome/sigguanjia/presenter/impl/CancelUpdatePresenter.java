/*
 * Sends a CancelUpdateRequest to the device API and lets CancelUpdateSubscriber report back on the
 * main thread; onFinish detaches the view so later callbacks are skipped.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.CancelUpdateView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CancelUpdateRequest;
import braneto.com.sighome.sigguanjia.presenter.CancelUpdateCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class CancelUpdatePresenter implements CancelUpdateCallback {
    CancelUpdateView view;
    private DeviceApi model;

    public CancelUpdatePresenter(CancelUpdateView view) {
        this.view = view;
        this.model = new DeviceApiImpl();
    }

    @Override
    public void onResult(CancelUpdateRequest request) {
        // onFinish does not cancel a request already sent; its subscriber then finds a null view
        // and drops the reply.
        model.cancelUpdate(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CancelUpdateSubscriber(this));
    }

    @Override
    public void onFinish() {
        // Only the view is cleared; model stays, so onResult still works after onFinish but
        // nothing is reported.
        this.view = null;
    }
}
