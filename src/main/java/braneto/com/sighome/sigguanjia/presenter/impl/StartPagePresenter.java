/*
 * Loads start-page data through a DeviceApiImpl and hands the reply to a StartPageSubscriber that
 * reports to a StartPageView. The body is sent with its HashUtils hash, running on the io
 * scheduler with delivery on the main thread. There is no onFinish, so the view is never cleared
 * here.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.view.StartPageView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetStartPageRequest;
import braneto.com.sighome.sigguanjia.presenter.GetStartPageCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class StartPagePresenter implements GetStartPageCallback {

    private DeviceApi model;
    StartPageView view;

    public StartPagePresenter(StartPageView view) {
        this.view = view;
        model = new DeviceApiImpl();
    }


    @Override
    public void onResult(GetStartPageRequest requestBody) {
        model.getStartPage(HashUtils.md5Request(requestBody), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StartPageSubscriber(this));
    }
}
