/*
 * Forwards a ResetLockBleKeyResult to ResetLockBleKeyPresenter's view, or on failure prints the
 * error and calls onRequestFailed with a localized network-error string. Both are skipped once the
 * presenter's view is null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ResetLockBleKeyResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class ResetLockBleKeySubscriber extends ResultSubscriber<ResetLockBleKeyResult> {
    final ResetLockBleKeyPresenter presenter;

    ResetLockBleKeySubscriber(ResetLockBleKeyPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onResult(ResetLockBleKeyResult result) {
        if (presenter.view != null) {
            presenter.view.onSuccess(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.view != null) {
            // Here the failure callback is onRequestFailed, and the message ignores what the
            // Throwable was: it is always str_net_exception.
            presenter.view.onRequestFailed(BaseApplication.getInstance().getString(R.string.str_net_exception));
        }
    }
}
