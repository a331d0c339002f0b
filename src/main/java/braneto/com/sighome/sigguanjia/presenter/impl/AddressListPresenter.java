/*
 * Sends an address list request to the device API and hands the response to an
 * AddressListSubscriber built around this presenter. The network call runs on the RxJava IO
 * scheduler, and its callbacks come back on the Android main thread.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback.AddressListView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AddressListRequest;
import braneto.com.sighome.sigguanjia.presenter.AddressListCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class AddressListPresenter implements AddressListCallback {

    private DeviceApi model;
    /**
     * Package-private so subscribers in this package can reach the view; it is set once, in the
     * constructor, and no method here clears it.
     */
    AddressListView view;

    public AddressListPresenter(AddressListView view){
        this.view = view;
        model = new DeviceApiImpl();
    }


    @Override public void onResult(AddressListRequest request) {
        model.addressList(HashUtils.md5Request(request),request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddressListSubscriber(this));
    }
}
