/*
 * Sends the gateway-device result to the view's onSuccess. On error it logs the trace and calls
 * onFailure12 with a localized network-exception message. A null view makes both do nothing.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GateWayDeviceResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class GateWayDeviceSubscriber extends ResultSubscriber<GateWayDeviceResult> {
    final GateWayDevicePresenter presenter;

    GateWayDeviceSubscriber(GateWayDevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(GateWayDeviceResult data) {
        // Delivered on the main thread because the presenter observes on
        // AndroidSchedulers.mainThread.
        if (presenter.view != null) presenter.view.onSuccess(data);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.view != null)
            presenter.view.onFailure12(BaseApplication.getInstance().getString(R.string.str_net_exception));
    }
}
