/*
 * Sends a ChangeOfflineRequest to the device API on the I/O scheduler and lets
 * ChangeOfflineSubscriber report the ChangeOfflineResult to a ChangeOfflineListener on the main
 * thread.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback.ChangeOfflineListener;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ChangeOfflineRequest;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

/**
 * The implemented interface shares this class's simple name, so it is named in full.
 */
public class ChangeOfflinePresenter implements braneto.com.sighome.sigguanjia.presenter.ChangeOfflinePresenter {
    /**
     * Package-visible for the subscriber; never cleared in this class.
     */
    ChangeOfflineListener view;
    private DeviceApi model;

    public ChangeOfflinePresenter(ChangeOfflineListener view) {
        this.view = view;
        this.model = new DeviceApiImpl();
    }

    @Override
    public void requestChangeOffline(ChangeOfflineRequest request) {
        // Results arrive on the Android main thread, so the listener may touch the UI directly.
        model.changeOffline(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeOfflineSubscriber(this));
    }
}
