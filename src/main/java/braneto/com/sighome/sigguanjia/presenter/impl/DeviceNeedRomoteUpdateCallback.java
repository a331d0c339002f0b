/*
 * Receives the outcome of the remote-update check for a DeviceNeedRomoteUpdatePresenter and
 * forwards it to that presenter's view. On success it passes the result itself, and on any failure
 * it prints the stack trace and sends one fixed network-error string.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DeviceNeedRomoteUpdateResult;

class DeviceNeedRomoteUpdateCallback extends ResultSubscriber<DeviceNeedRomoteUpdateResult> {

    final DeviceNeedRomoteUpdatePresenter owner;

    DeviceNeedRomoteUpdateCallback(DeviceNeedRomoteUpdatePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(DeviceNeedRomoteUpdateResult result) {
        // The view is read when the response is delivered, so a response that arrives after the
        // owner's onFinish has nulled it is dropped.
        if(owner.view != null){
            owner.view.onSuccess(result);
        }
    }

    @Override public void onCompleted() {

    }

    @Override public void onError(Throwable e) {
        e.printStackTrace();
        if(owner.view != null){
            owner.view.onFailure(BaseApplication.getInstance().getString(R.string.str_net_exception));
        }
    }
}
