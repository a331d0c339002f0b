/*
 * Sends a ModifyBluKeyPermisRequest to the device API on the I/O scheduler and lets
 * ModifyBluKeyPermisSubscriber report to the view on the main thread; detach clears both view and
 * model.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.ModifyBluKeyPermisView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyBluKeyPermisRequest;
import braneto.com.sighome.sigguanjia.presenter.BluKeyPermisPresenter;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class ModifyBluKeyPermisPresenter implements BluKeyPermisPresenter {
    ModifyBluKeyPermisView view;
    private DeviceApi model;

    public ModifyBluKeyPermisPresenter(ModifyBluKeyPermisView view) {
        this.view = view;
        this.model = new DeviceApiImpl();
    }

    @Override
    public void requestModifyBluKeyPermis(ModifyBluKeyPermisRequest request) {
        // After detach model is null and this line throws NullPointerException, so requests must
        // come before detach.
        model.modifyBluKeyPermis(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModifyBluKeyPermisSubscriber(this));
    }

    @Override
    public void detach() {
        // Clearing the view is what stops a reply still in flight from reaching a released view.
        this.view = null;
        this.model = null;
    }
}
