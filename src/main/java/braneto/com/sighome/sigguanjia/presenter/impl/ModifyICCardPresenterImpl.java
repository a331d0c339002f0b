/*
 * Submits an IC card modification request on an IO thread and delivers the reply on the Android
 * main thread to ModifyICCardSubscriber. That subscriber reads view and request from this
 * presenter.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.ModifyICCardView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyICCardRequest;
import braneto.com.sighome.sigguanjia.presenter.ModifyICCardCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class ModifyICCardPresenterImpl implements ModifyICCardCallback {

    private DeviceApi api = new DeviceApiImpl();
    ModifyICCardView view;
    ModifyICCardRequest request;

    @Override
    public void onFinish() {
        // Clears only the view. The API stays in place, and the subscriber still saves failed
        // requests.
        view = null;
    }

    @Override
    public void onResult(ModifyICCardRequest request) {
        this.request = request;
        api.modifyICCard(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModifyICCardSubscriber(this));
    }
}
