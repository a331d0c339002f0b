/*
 * Delivers a CancelUpdateResult or a localized network-error text to the presenter's
 * CancelUpdateView, and drops both once onFinish has cleared the view.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CancelUpdateResult;

class CancelUpdateSubscriber extends ResultSubscriber<CancelUpdateResult> {
    final CancelUpdatePresenter presenter;

    CancelUpdateSubscriber(CancelUpdatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CancelUpdateResult result) {
        // The view is re-read from the presenter here, so clearing it after subscribing takes
        // effect.
        if (presenter.view != null) {
            presenter.view.onCancelUpdateResult(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Errors are reported through onCancelUpdateFailed with resource text, not the exception
        // message.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.onCancelUpdateFailed(BaseApplication.getInstance().getResources().getString(R.string
                    .str_net_exception));
        }
    }
}
