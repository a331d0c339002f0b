/*
 * Sends a notify-code-success request through the device API on an IO thread.
 * NotifyCodeSuccessSubscriber delivers the reply on the Android main thread.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.NotifyCodeSuccessView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.NotifyCodeSuccessRequest;
import braneto.com.sighome.sigguanjia.presenter.NotifyCodeSuccessCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class NotifyCodeSuccessPresenterImpl implements NotifyCodeSuccessCallback {

    private DeviceApi api = new DeviceApiImpl();
    /**
     * Package-private and not set anywhere in this class; the subscriber checks it for null before
     * use.
     */
    NotifyCodeSuccessView view;

    @Override
    public void onResult(NotifyCodeSuccessRequest request) {
        api.notifyCodeSuccess(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NotifyCodeSuccessSubscriber(this));
    }
}
