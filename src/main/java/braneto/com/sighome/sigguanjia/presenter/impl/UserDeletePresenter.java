/*
 * Sends a UserDeleteRequest to the device API on the I/O scheduler and lets UserDeleteSubscriber
 * report the SimpleResult to a UserDeleteView on the main thread.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.UserDeleteView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UserDeleteRequest;
import braneto.com.sighome.sigguanjia.presenter.UserDeleteCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class UserDeletePresenter implements UserDeleteCallback {
    /**
     * Package-visible for the subscriber; this class offers no way to clear it.
     */
    UserDeleteView view;
    private DeviceApi model;

    public UserDeletePresenter(UserDeleteView view) {
        this.view = view;
        this.model = new DeviceApiImpl();
    }


    @Override
    public void onResult(UserDeleteRequest request) {
        // Hashing happens on the caller's thread; the subscription and callbacks then move to
        // other threads.
        model.userDelete(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserDeleteSubscriber(this));
    }
}
