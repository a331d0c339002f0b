/*
 * Uploads an OTA-success request through the device API and lets an OtaUpgradeCallback relay the
 * outcome to the view. onResult keeps the request and subscribes on the IO scheduler, with
 * delivery on the main thread. onFinish drops both the view and the model.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.OtaUpgradeView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.OTASuccessRequest;
import braneto.com.sighome.sigguanjia.presenter.OTASuccessCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class OtaUpgradePresenter implements OTASuccessCallback {

    OtaUpgradeView view;
    private DeviceApi model;
    private OTASuccessRequest request;

    public OtaUpgradePresenter(OtaUpgradeView view) {
        this.view = view;
        model = new DeviceApiImpl();
    }

    /**
     * Without a view the upload still runs, but the callback discards its outcome.
     */
    public OtaUpgradePresenter() {
        model = new DeviceApiImpl();
    }

    @Override
    public void onFinish() {
        view = null;
        // Because the model is cleared too, onResult must not be called after onFinish, or it
        // would dereference null.
        model = null;
    }

    @Override
    public void onResult(OTASuccessRequest request) {
        this.request = request;
        model.otaSuccess(HashUtils.md5Request(request),request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtaUpgradeCallback(this));
    }
}
