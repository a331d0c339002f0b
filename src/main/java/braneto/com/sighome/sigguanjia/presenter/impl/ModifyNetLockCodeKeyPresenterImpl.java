/*
 * Submits a request to change a network lock code key through the device API. The call runs on an
 * IO thread, and ModifyNetLockCodeKeySubscriber receives the reply on the main thread.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.ModifyNetLockCodeKeyView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyNetLockCodeKeyRequest;
import braneto.com.sighome.sigguanjia.presenter.ModifyNetLockCodeKeyCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class ModifyNetLockCodeKeyPresenterImpl implements ModifyNetLockCodeKeyCallback {

    private DeviceApi api;
    /**
     * Package-private so the subscriber can read it. It is set only by the constructor and never
     * nulled here.
     */
    ModifyNetLockCodeKeyView view;

    public ModifyNetLockCodeKeyPresenterImpl(ModifyNetLockCodeKeyView view) {
        this.view = view;
        api = new DeviceApiImpl();
    }


    @Override
    public void onResult(ModifyNetLockCodeKeyRequest request) {
        // Each call creates its own subscriber, so concurrent calls report independently.
        api.modifyNetLockCodeKey(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModifyNetLockCodeKeySubscriber(this));
    }
}
