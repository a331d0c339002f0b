/*
 * Adds an IC card through a DeviceApiImpl and reports the reply via an ICCardAddSubscriber. It
 * implements the presenter-package ICCardAddCallback while its view is the callback2 interface of
 * the same simple name, which is why that type is fully qualified. There is no onFinish here, so
 * the view stays as given.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ICCardAddRequest;
import braneto.com.sighome.sigguanjia.presenter.ICCardAddCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class ICCardAddPresenter implements ICCardAddCallback {

    private DeviceApi model;
    braneto.com.sighome.sigguanjia.callback2.ICCardAddCallback view;

    public ICCardAddPresenter(braneto.com.sighome.sigguanjia.callback2.ICCardAddCallback view) {
        this.view = view;
        model = new DeviceApiImpl();
    }


    @Override
    public void onResult(ICCardAddRequest requestBody) {
        // The body goes out with its HashUtils hash; io scheduler for the call, main thread for
        // the reply.
        model.icCardAdd(HashUtils.md5Request(requestBody), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ICCardAddSubscriber(this));
    }
}
