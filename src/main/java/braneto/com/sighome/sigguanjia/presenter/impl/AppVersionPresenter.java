/*
 * Sends an app-version query to the device API off the main thread and routes the reply to an
 * AppVersionView through AppVersionSubscriber, which reads this presenter's view field.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.AppVersionView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AppVersionRequest;
import braneto.com.sighome.sigguanjia.presenter.AppVersionQueryCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class AppVersionPresenter implements AppVersionQueryCallback {

    /**
     * Package-visible so AppVersionSubscriber can read it; nothing in this class clears it, so it
     * stays set for the presenter's lifetime.
     */
    AppVersionView view;
    private DeviceApi model;

    public AppVersionPresenter(AppVersionView view) {
        this.view = view;
        this.model = new DeviceApiImpl();
    }

    @Override
    public void onResult(AppVersionRequest request) {
        // The request goes in twice, once through HashUtils.md5Request and once as is; the call
        // runs on the I/O scheduler and its results come back on the Android main thread.
        model.appVersion(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppVersionSubscriber(this));
    }
}
