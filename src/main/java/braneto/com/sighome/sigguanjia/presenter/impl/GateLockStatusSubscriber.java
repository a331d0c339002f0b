/*
 * Passes the gate lock status to the view's onSuccess. On error it logs the trace and gives
 * onFailure a localized network-exception message. After onFinish has cleared the view, results
 * and errors are both dropped.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GateLockStatusResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class GateLockStatusSubscriber extends ResultSubscriber<GateLockStatusResult> {
    final GateLockStatusPresenter presenter;

    GateLockStatusSubscriber(GateLockStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(GateLockStatusResult data) {
        if (presenter.view != null) presenter.view.onSuccess(data);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Logged first, so errors appear even when no view is attached.
        e.printStackTrace();
        if (presenter.view != null)
            presenter.view.onFailure(BaseApplication.getInstance().getString(R.string.str_net_exception));
    }
}
