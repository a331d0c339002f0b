/*
 * Applies a successful login reply to app-wide state and then notifies the login view. When the
 * reply carries data, it sets the static permission flags in AppConstants and stores the user id,
 * session tokens and phone in BaseApplication. It also saves the user name, the submitted password
 * and the phone to the preference store, then starts the push token upload. The view is notified
 * on every onResult, with or without data.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import android.text.TextUtils;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.AppConstants;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.request.LoginRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.LoginResult;

class LoginSubscriber extends ResultSubscriber<LoginResult> {

    final LoginPresenterImpl presenter;
    final LoginRequest request;

    LoginSubscriber(LoginPresenterImpl presenter, LoginRequest request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onResult(LoginResult result) {
        // With no data nothing is stored and no push token is sent, but the view still receives
        // the result.
        if (result.getData() != null) {
            if (result.getData().getAuthDevice() != null) {
                // Each flag becomes true only for the exact string "1". Any other non-empty value,
                // e.g. "0" or "true", sets it false, and an empty or null value keeps the flag's
                // previous value.
                if (!TextUtils.isEmpty(result.getData().getAuthDevice().getAllowSetBlekey())) {
                    AppConstants.allowSetBlekey = result.getData().getAuthDevice().getAllowSetBlekey().equals("1");
                }
                if (!TextUtils.isEmpty(result.getData().getAuthDevice().getAllowSetPassword())) {
                    AppConstants.allowSetPassword = result.getData().getAuthDevice().getAllowSetPassword().equals("1");
                }
                if (!TextUtils.isEmpty(result.getData().getAuthDevice().getAllowSetFingerprint())) {
                    AppConstants.allowSetFingerprint = result.getData().getAuthDevice().getAllowSetFingerprint().equals("1");
                }
                if (!TextUtils.isEmpty(result.getData().getAuthDevice().getAllowSetICCard())) {
                    AppConstants.allowSetICCard = result.getData().getAuthDevice().getAllowSetICCard().equals("1");
                }
            }
            BaseApplication.getInstance().setUserId(result.getData().getOperId());
            BaseApplication.getInstance().setSessionToken(result.getSessionid());
            BaseApplication.getInstance().setUserSessionId(result.getCloudSessionId());
            BaseApplication.getInstance().setPhone(result.getData().getPhone());
            // set用户名和密码
            BaseApplication.getInstance().getPreferenceStore().putString("userName", result.getData().getOperName());
            // The password comes from the original request rather than the reply, which is why
            // this subscriber keeps the request.
            BaseApplication.getInstance().getPreferenceStore().putString("userPwd", request.getPasswd());
            BaseApplication.getInstance().getPreferenceStore().putString("phoneNum", result.getData().getPhone());

            // Runs only after the session token and ids above have been stored.
            presenter.uploadPushToken();
        }
        if (presenter.view != null) presenter.view.onSuccess(result);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.view != null)
            presenter.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
    }
}
