/*
 * Turns any message it receives into a push token upload by calling
 * LoginPresenterImpl.uploadPushToken. This lets PushTokenSubscriber retry by posting a delayed
 * message.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import android.os.Handler;
import android.os.Message;

class PushTokenHandler extends Handler {

    final LoginPresenterImpl presenter;

    PushTokenHandler(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        presenter.uploadPushToken();
    }

}
