/*
 * Sends a change-lock request for the view the presenter was built with. The request is hashed by
 * HashUtils.md5Request and passed with that code to the house API. A ChangeLockSubscriber then
 * reports the reply through this presenter's view field.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.HomeApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ChangeLockRequest;
import braneto.com.sighome.sigguanjia.http.model.api.HouseApi;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.SimpleResultDListener;

public class ChangeLockPresenter implements braneto.com.sighome.sigguanjia.presenter.ChangeLockPresenter {
    SimpleResultDListener view;
    private HomeApi model;

    public ChangeLockPresenter(SimpleResultDListener view) {
        this.view = view;
        this.model = new HouseApi();
    }

    @Override
    public void requestChangeLock(ChangeLockRequest request) {
        // The hash travels as its own argument beside the request body.
        String md5_code = HashUtils.md5Request(request);

        // The call runs on the RxJava IO scheduler, and its callbacks come back on the Android
        // main thread, where the subscriber touches the view.
        model.changeLock(md5_code, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeLockSubscriber(this));
    }
}
