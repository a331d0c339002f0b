/*
 * Runs the router API's network check on the I/O scheduler and reports its SimpleResult to a
 * FetchView through FetchSubscriber on the main thread; detach stops further reporting.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.FetchView;
import braneto.com.sighome.sigguanjia.http.model.RouterApi;
import braneto.com.sighome.sigguanjia.presenter.ViewLifecycle;

/**
 * Presenter whose fetch checks the router's network; no request object or hash is sent.
 */
public class FetchPresenter implements ViewLifecycle {
    FetchView view;
    private RouterApi model;

    public FetchPresenter(FetchView view) {
        this.view = view;
        // The concrete RouterApi class shares its simple name with this field's interface type, so
        // it is written in full.
        this.model = new braneto.com.sighome.sigguanjia.http.model.api.RouterApi();
    }

    @Override
    public void fetch() {
        model.checkNetwork()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FetchSubscriber(this));
    }

    @Override
    public void detach() {
        // model is kept, so fetch still runs after detach; the reply is just not delivered.
        this.view = null;
    }
}
