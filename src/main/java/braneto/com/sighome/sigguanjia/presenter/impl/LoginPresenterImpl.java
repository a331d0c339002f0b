/*
 * Logs in through the house API and then registers a push token. LoginSubscriber handles the login
 * reply and calls uploadPushToken. When an upload fails, PushTokenSubscriber schedules
 * PushTokenHandler, which calls uploadPushToken again. onFinish nulls view and api, which stops
 * view updates and ends that retry loop.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import android.os.Handler;
import android.text.TextUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.callback2.LoginView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.HomeApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.api.HouseApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.LoginRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.PushTokenRequest;
import braneto.com.sighome.sigguanjia.presenter.LoginCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class LoginPresenterImpl implements LoginCallback {

    private HomeApi api;
    private DeviceApi deviceApi;
    LoginView view;
    /**
     * Delayed messages posted here come back to uploadPushToken, forming the one-minute retry
     * loop.
     */
    Handler handler = new PushTokenHandler(this);
    String pushToken;

    public LoginPresenterImpl(LoginView view) {
        this.view = view;
        api = new HouseApi();
        deviceApi = new DeviceApiImpl();
    }

    final void uploadPushToken() {
        // After onFinish api is null, so a pending retry ends here instead of sending.
        if (api == null) {
            return;
        }
        // The token is fetched once and then reused on retries, and it is left as is while it is
        // non-empty.
        if (TextUtils.isEmpty(pushToken)) {
            pushToken = BaseApplication.getInstance().getPushRegistrationId();
        }
        final PushTokenRequest request = new PushTokenRequest(pushToken);
        api.pushToken(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PushTokenSubscriber(this));
    }

    @Override
    public void onFinish() {
        view = null;
        api = null;
    }

    @Override
    public void onResult(LoginRequest request) {
        // Must not run after onFinish, since api is then null.
        api.login(HashUtils.md5Request(request), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSubscriber(this, request));
    }
}
