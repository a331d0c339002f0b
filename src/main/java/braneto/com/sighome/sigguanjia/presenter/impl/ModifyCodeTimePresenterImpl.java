/*
 * Sends a modify-code-time request on an IO thread and delivers the reply on the Android main
 * thread through ModifyCodeTimeSubscriber. That subscriber reads view and request from this
 * presenter.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.ModifyCodeTimeView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyCodeTimeRequest;
import braneto.com.sighome.sigguanjia.presenter.ModifyCodeTimeCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class ModifyCodeTimePresenterImpl implements ModifyCodeTimeCallback {

    private DeviceApi api = new DeviceApiImpl();
    ModifyCodeTimeView view;
    /**
     * Holds the latest request so the subscriber can save it on failure. With two calls in flight,
     * both failures read the later request.
     */
    ModifyCodeTimeRequest request;

    @Override
    public void onFinish() {
        view = null;
    }

    @Override
    public void onResult(ModifyCodeTimeRequest request) {
        this.request = request;
        api.modifyCodeTime(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModifyCodeTimeSubscriber(this));
    }
}
