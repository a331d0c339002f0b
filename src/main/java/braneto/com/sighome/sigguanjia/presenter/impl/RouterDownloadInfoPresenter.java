/*
 * Requests router download information through DeviceApiImpl and passes the response to a
 * RouterDownloadInfoSubscriber, which reports through this presenter's DownloadInfoCallback field.
 * onFinish clears that field, so a response arriving later is not shown, while the model remains
 * usable for new calls.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.RouterDownloadInfoRequest;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.presenter.RouterDownloadInfoCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.DownloadInfoCallback;

public class RouterDownloadInfoPresenter implements RouterDownloadInfoCallback {
    private DeviceApi model;

    DownloadInfoCallback view;

    public RouterDownloadInfoPresenter(DownloadInfoCallback view) {
        this.view = view;
        model = new DeviceApiImpl();
    }

    @Override
    public void onFinish() {
        view = null;
    }

    @Override
    public void onResult(RouterDownloadInfoRequest key) {
        // The value from HashUtils.md5Request accompanies the request; the call runs on the io
        // scheduler, and the subscriber's callbacks run on the main thread.
        model.routerDownloadInfo(HashUtils.md5Request(key), key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RouterDownloadInfoSubscriber(this));
    }
}
