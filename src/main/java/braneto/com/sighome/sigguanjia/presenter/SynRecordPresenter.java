/*
 * Sends a SynRecordRequest, signed by HashUtils.md5Request, through DeviceApi.synRecord on an IO
 * thread. The response is handed to a SynRecordSubscriber on the Android main thread, and that
 * subscriber reads this presenter's fields.
 */
package braneto.com.sighome.sigguanjia.presenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.SynRecordCallback;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SynRecordRequest;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class SynRecordPresenter {
    /**
     * Left null by the no-argument constructor; SynRecordSubscriber checks for null before each
     * call.
     */
    SynRecordCallback callback;
    /**
     * Replaced on every submit; the subscriber reads it when the response arrives.
     */
    SynRecordRequest request;
    private DeviceApi model;

    public SynRecordPresenter() {
        model = new DeviceApiImpl();
    }

    public SynRecordPresenter(SynRecordCallback callback) {
        this.callback = callback;
        model = new DeviceApiImpl();
    }

    public void submit(SynRecordRequest request) {
        this.request = request;
        // The MD5 of the request is passed alongside the request itself, and only the delivery of
        // results is moved to the main thread.
        model.synRecord(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SynRecordSubscriber(this));
    }
}
