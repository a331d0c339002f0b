/*
 * Queries a router's Wi-Fi timing settings through DeviceApiImpl and reports the
 * QueryWifiTimingResult to a WifiTimingCallback through WifiTimingSubscriber. onFinish clears only
 * the view, so responses that arrive afterwards are discarded, while the model stays set and
 * onResult can still send requests.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryWifiTimingRequest;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.presenter.QueryWifiTimingCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.WifiTimingCallback;

public class WifiTimingPresenter implements QueryWifiTimingCallback {
    private DeviceApi model;

    WifiTimingCallback view;

    public WifiTimingPresenter(WifiTimingCallback view) {
        this.view = view;
        model = new DeviceApiImpl();

    }

    @Override
    public void onFinish() {
        view = null;
    }

    @Override
    public void onResult(QueryWifiTimingRequest key) {
        // The value HashUtils.md5Request derives from the request is passed with it; the query
        // runs on the io scheduler, and its callbacks run on the Android main thread.
        model.queryWifiTiming(HashUtils.md5Request(key), key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WifiTimingSubscriber(this));
    }
}
