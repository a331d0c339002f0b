/*
 * Sends a one-time-code request through the device API and subscribes an OnceCodeCallback that
 * reports back to the view given to the constructor. The call runs on the IO scheduler and its
 * result is observed on the main thread, so the view is only touched there.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.OnceCodeView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.OnceCodeRequest;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class OnceCodePresenter implements braneto.com.sighome.sigguanjia.presenter.OnceCodeCallback {

    private DeviceApi model;
    OnceCodeView view;

    public OnceCodePresenter(OnceCodeView view){
        this.view = view;
        model = new DeviceApiImpl();
    }

    @Override public void onResult(OnceCodeRequest request) {
        model.onceCode(HashUtils.md5Request(request),request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnceCodeCallback(this));
    }
}
