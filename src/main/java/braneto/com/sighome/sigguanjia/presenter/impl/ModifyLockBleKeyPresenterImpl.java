/*
 * Sends a lock BLE key change request through the device API. The call runs on an IO thread, and
 * ModifyLockBleKeySubscriber receives the reply on the main thread.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.ModifyLockBleKeyView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyLockBleKeyRequest;
import braneto.com.sighome.sigguanjia.presenter.ModifyLockBleKeyCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class ModifyLockBleKeyPresenterImpl implements ModifyLockBleKeyCallback {

    /**
     * Set once in the constructor and never cleared, so onResult works for the presenter's whole
     * life.
     */
    private DeviceApi api;
    ModifyLockBleKeyView view;

    public ModifyLockBleKeyPresenterImpl(ModifyLockBleKeyView view) {
        // The view is fixed at construction, and nothing in this class clears it.
        this.view = view;
        api = new DeviceApiImpl();
    }


    @Override
    public void onResult(ModifyLockBleKeyRequest request) {
        api.modifyLockBleKey(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModifyLockBleKeySubscriber(this));
    }
}
