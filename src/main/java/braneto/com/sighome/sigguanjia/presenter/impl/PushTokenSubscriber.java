/*
 * Handles the push token upload reply for LoginPresenterImpl. On success it saves the token and
 * sets it as the JPush alias. A non-zero errcode or any error schedules a retry after one minute.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import cn.jpush.android.api.JPushInterface;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class PushTokenSubscriber extends ResultSubscriber<SimpleResult> {

    final LoginPresenterImpl presenter;

    PushTokenSubscriber(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(SimpleResult result) {
        if (!result.getErrcode().equals("0")) {
            // 1 * 60 * 1000 is 60000 ms. The empty message with what 0 reaches PushTokenHandler,
            // which uploads again, and the loop stops once onFinish has nulled api.
            presenter.handler.sendEmptyMessageDelayed(0, 1 * 60 * 1000);
        } else {
            BaseApplication.getInstance().getPreferenceStore().putString("PushToken", presenter.pushToken);
            JPushInterface.setAlias(BaseApplication.getInstance(), presenter.pushToken, null);
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handler.sendEmptyMessageDelayed(0, 1 * 60 * 1000);
    }

}
