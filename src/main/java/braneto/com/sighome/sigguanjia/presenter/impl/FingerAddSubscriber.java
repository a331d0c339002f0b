/*
 * Passes the fingerprint-add result to the listener's onSuccess. On error it logs the trace and
 * gives onFail a localized network-exception message. When the listener has been detached, both
 * are dropped.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.FingerAddResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class FingerAddSubscriber extends ResultSubscriber<FingerAddResult> {
    final FingerAddPresenter presenter;

    FingerAddSubscriber(FingerAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(FingerAddResult result) {
        if (presenter.view != null) presenter.view.onSuccess(result);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Logged before the view check, so failures show in the log even with no listener.
        e.printStackTrace();
        if (presenter.view != null)
            presenter.view.onFail(BaseApplication.getInstance().getString(R.string.str_net_exception));
    }
}
