/*
 * Uploads an open record through the device API without any view. It keeps the request so that
 * UpOpenRecordCallback can save it as a FailedMessage if the upload fails. Calls run on the IO
 * scheduler and are observed on the main thread.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UpOpenRecordRequest;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class UpOpenRecordPresenter implements braneto.com.sighome.sigguanjia.presenter.UpOpenRecordCallback {

    private DeviceApi model;
    UpOpenRecordRequest request;

    public UpOpenRecordPresenter(){
        model = new DeviceApiImpl();
    }

    @Override public void onResult(UpOpenRecordRequest request) {
        // Must come before the subscription, because the callback reads this field when an error
        // arrives.
        this.request = request;
        model.upOpenRecord(HashUtils.md5Request(request),request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpOpenRecordCallback(this));
    }
}
