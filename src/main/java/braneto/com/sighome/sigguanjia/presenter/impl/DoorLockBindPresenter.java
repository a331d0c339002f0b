/*
 * Sends a door-lock bind request for a BindView. The request is hashed by HashUtils.md5Request and
 * posted through the house API on the IO scheduler. It is answered on the main thread by a
 * DoorLockBindSubscriber, which reads this presenter's view field.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.HomeApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DoorLockBindRequest;
import braneto.com.sighome.sigguanjia.http.model.api.HouseApi;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.BindView;

public class DoorLockBindPresenter implements braneto.com.sighome.sigguanjia.presenter.DoorLockBindCallback {
    BindView view;
    private HomeApi model;

    public DoorLockBindPresenter(BindView view) {
        this.view = view;
        model = new HouseApi();
    }

    @Override
    public void sendDoorLockBindRequest(DoorLockBindRequest request) {
        // The hash goes as a separate argument next to the request body.
        String md5_code = HashUtils.md5Request(request);
        model.doorLockBind(md5_code, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoorLockBindSubscriber(this));
    }
}
