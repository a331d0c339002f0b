/*
 * Passes a saving-mode reply to the view through onSuccess5, and errors through onFailure with a
 * generic network-exception string. Both are skipped when no view is held.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class NetLockSavingModeSubscriber extends ResultSubscriber<SimpleResult> {

    final NetLockSavingModePresenterImpl presenter;

    NetLockSavingModeSubscriber(NetLockSavingModePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(SimpleResult result) {
        // The view is read from the presenter at callback time, so a presenter built without a
        // view drops the reply.
        if (presenter.view != null) presenter.view.onSuccess5(result);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.view != null)
            presenter.view.onFailure(BaseApplication.getInstance().getString(R.string.str_net_exception));
    }
}
