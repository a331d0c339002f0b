/*
 * Downloads Bluetooth keys for a device and holds the state the subscriber fills in from the
 * reply. requestDownBluetoothKeys records the local time in seconds and then sends the hashed
 * request. On success, DownBluetoothKeysSubscriber writes keysResult, serverTime and timeDiff into
 * this object. It also saves the clock offset and the first key to application-wide storage.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DownBluetoothKeysRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DownBluetoothKeysResult;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.DeviceDetailsView;

public class DownBluetoothKeysPresenter implements braneto.com.sighome.sigguanjia.presenter.DownBluetoothKeysPresenter {

    /**
     * Server seconds minus local seconds, written by the subscriber on a reply whose errcode is
     * "0".
     */
    long timeDiff;
    /**
     * The reply's timestamp parsed as a long.
     */
    long serverTime;
    /**
     * Set in seconds when the request is sent, so the offset does not include the time the
     * presenter was alive before that.
     */
    long localTime = System.currentTimeMillis() / 1000;

    /**
     * The last successful reply; it stays null until one arrives.
     */
    DownBluetoothKeysResult keysResult;
    private DeviceApi model = new DeviceApiImpl();
    DeviceDetailsView view;

    /**
     * With no view, a reply still updates the stored offset and key map, but nothing is notified.
     */
    public DownBluetoothKeysPresenter() {
    }

    public DownBluetoothKeysPresenter(DeviceDetailsView view) {
        this.view = view;
    }

    /**
     * Late replies still update the shared state after this, but they are no longer passed to a
     * view.
     */
    @Override
    public void detach() {
        this.view = null;
    }

    @Override
    public void requestDownBluetoothKeys(DownBluetoothKeysRequest request) {
        String md5_code = HashUtils.md5Request(request);
        localTime = System.currentTimeMillis() / 1000;
        model.downBluetoothKeys(md5_code, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownBluetoothKeysSubscriber(this));
    }
}
