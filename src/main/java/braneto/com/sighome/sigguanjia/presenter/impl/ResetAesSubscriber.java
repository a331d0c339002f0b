/*
 * Delivers a ResetAesResult to ResetAesPresenter's view, or on any error prints it and calls
 * onOperateFailed with a localized network-error string. Both calls are skipped when the view is
 * null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ResetAesResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class ResetAesSubscriber extends ResultSubscriber<ResetAesResult> {
    final ResetAesPresenter presenter;

    ResetAesSubscriber(ResetAesPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onResult(ResetAesResult result) {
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
            // This view's failure callback is onOperateFailed; every error, whatever its cause,
            // maps to the same str_net_exception text.
            presenter.view.onOperateFailed(BaseApplication.getInstance().getString(R.string.str_net_exception));
        }
    }
}
