/*
 * Requests the current app data for a CurAppView. onResult hashes the request, calls the device
 * API on the IO scheduler and observes on the main thread. A CurAppSubscriber built with this
 * presenter handles the reply. onFinish releases the view.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CurAppRequest;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.CurAppView;

public class CurAppPresenter implements braneto.com.sighome.sigguanjia.presenter.CurAppCallback {

    CurAppView view;
    private DeviceApi model;

    public CurAppPresenter(CurAppView view) {
        this.view = view;
        this.model = new DeviceApiImpl();
    }

    @Override
    public void onFinish() {
        // Only the view is cleared; model is kept, so onResult can still send requests after this.
        view = null;
    }

    @Override
    public void onResult(CurAppRequest request) {
        String md5_code = HashUtils.md5Request(request);
        // The hash from HashUtils.md5Request is passed beside the request rather than inside it.
        model.curApp(md5_code, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CurAppSubscriber(this));
    }
}
