/*
 * Forwards the outcome of a notify-device-update call to the view of a
 * NotifyDeviceUpdatePresenterImpl. On success it passes the result, and on any failure it sends a
 * fixed network-error string.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.NotifyDeviceUpdateResult;

class NotifyDeviceUpdateCallback extends ResultSubscriber<NotifyDeviceUpdateResult> {

    final NotifyDeviceUpdatePresenterImpl owner;
    NotifyDeviceUpdateCallback(NotifyDeviceUpdatePresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(NotifyDeviceUpdateResult result) {
        // Checked on each delivery, because the owner's view field may be null by the time the
        // response arrives.
        if(owner.view != null){
            owner.view.onNotifyDeviceUpdateResult(result);
        }
    }

    @Override public void onCompleted() {

    }

    @Override public void onError(Throwable e) {
        e.printStackTrace();
        if(owner.view != null){
            owner.view.onNotifyDeviceUpdateFailed(BaseApplication.getInstance().getString(R.string.str_net_exception));
        }
    }
}
