/*
 * Sends an unbind-locks request through the house API on an IO thread. UnBindLocksSubscriber
 * reports the result on the Android main thread to a BindDeviceListener view.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.BindDeviceListener;
import braneto.com.sighome.sigguanjia.http.model.HomeApi;
import braneto.com.sighome.sigguanjia.http.model.api.HouseApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UnBindLocksRequest;
import braneto.com.sighome.sigguanjia.presenter.UnBindLocksCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class UnBindLocksPresenterImpl implements UnBindLocksCallback {

    private HomeApi api;
    BindDeviceListener view;

    public UnBindLocksPresenterImpl(BindDeviceListener view) {
        this.view = view;
        api = new HouseApi();
    }

    @Override
    public void onFinish() {
        // Only the view is cleared. A reply still in flight is then dropped by the subscriber's
        // null check, and api stays usable.
        view = null;
    }

    @Override
    public void onResult(UnBindLocksRequest request) {
        api.unBindLocks(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnBindLocksSubscriber(this));
    }
}
