/*
 * Loads network settings through the router-side RouterApi and reports to a LoadCallback view via
 * a NetSettingLoadSubscriber. onConfirm starts the load and onCancel detaches the view, so a reply
 * arriving after cancel is ignored.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.LoadCallback;
import braneto.com.sighome.sigguanjia.http.model.RouterApi;
import braneto.com.sighome.sigguanjia.presenter.SimpleActionListener;

public class NetSettingLoadPresenter implements SimpleActionListener {

    private RouterApi model;
    LoadCallback view;

    public NetSettingLoadPresenter(LoadCallback view) {
        this.view = view;
        model = new braneto.com.sighome.sigguanjia.http.model.api.RouterApi();
    }


    @Override
    public void onConfirm() {
        // Unlike the request-based presenters, this call takes no body and no hash.
        model.getNetSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSettingLoadSubscriber(this));
    }

    @Override
    public void onCancel() {
        view = null;
    }
}
