/*
 * Sends a CheckPortkeyBlackRequest to the device API in the background and has
 * CheckPortkeyBlackSubscriber report the SimpleResult to a CheckPortkeyBlackView on the main
 * thread.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.CheckPortkeyBlackView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CheckPortkeyBlackRequest;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

/**
 * Implements no presenter interface and has no detach, so callers use it through this class
 * directly.
 */
public class CheckPortkeyBlackPresenter {
    CheckPortkeyBlackView view;
    private DeviceApi model;

    public CheckPortkeyBlackPresenter(CheckPortkeyBlackView view) {
        this.view = view;
        this.model = new DeviceApiImpl();
    }

    /**
     * Each call starts its own request and subscriber; none is cancelled here.
     */
    public void checkPortkeyBlack(CheckPortkeyBlackRequest request) {
        model.checkPortkeyBlack(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckPortkeyBlackSubscriber(this));
    }
}
