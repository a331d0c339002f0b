/*
 * Fetches Bluetooth keys for a GetBluKeysView. onResult hashes the request and sends it through
 * the device API, and GetBluKeysSubscriber returns the reply to the view on the main thread.
 * onFinish drops both the view and the model.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetBluKeysRequest;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.GetBluKeysView;

public class GetBluKeysPresenter implements braneto.com.sighome.sigguanjia.presenter.GetBluKeysCallback {

    GetBluKeysView view;
    private DeviceApi model;

    public GetBluKeysPresenter(GetBluKeysView view) {
        this.view = view;
        this.model = new DeviceApiImpl();
    }

    @Override
    public void onFinish() {
        view = null;
        model = null;
    }

    @Override
    public void onResult(GetBluKeysRequest request) {
        // Rebuilt here because onFinish sets model to null. A request sent after onFinish still
        // runs, but its reply finds no view.
        if (model == null) model = new DeviceApiImpl();
        String md5_code = HashUtils.md5Request(request);
        model.getBluKeys(md5_code, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GetBluKeysSubscriber(this));
    }
}
