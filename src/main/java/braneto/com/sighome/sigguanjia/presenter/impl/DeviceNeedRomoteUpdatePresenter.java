/*
 * Starts the remote-update check on the device API and ties its outcome to the view's lifetime.
 * onResult subscribes a DeviceNeedRomoteUpdateCallback that reads the view field, and onFinish
 * clears that field so later responses are ignored. The request runs on the IO scheduler, and
 * results land on the main thread.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback.UpdateStatusView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeviceNeedRomoteUpdateRequest;
import braneto.com.sighome.sigguanjia.presenter.DeviceNeedRemoteUpdateCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

/**
 * Asks whether a device needs a remote update. The result goes to an UpdateStatusView used as
 * the view.
 */
public class DeviceNeedRomoteUpdatePresenter implements DeviceNeedRemoteUpdateCallback {

    private DeviceApi model;
    UpdateStatusView view;

    public DeviceNeedRomoteUpdatePresenter(UpdateStatusView view){
        this.view = view;
        model = new DeviceApiImpl();
    }

    @Override
    public void onFinish() {
        // onResult may still be called after this; the request goes out, but the callback's null
        // check discards its answer.
        view = null;
    }

    @Override public void onResult(DeviceNeedRomoteUpdateRequest request) {
        model.deviceNeedRemoteUpdate(HashUtils.md5Request(request),request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceNeedRomoteUpdateCallback(this));
    }
}
