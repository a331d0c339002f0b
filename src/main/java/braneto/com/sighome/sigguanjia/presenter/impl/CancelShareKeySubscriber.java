/*
 * Forwards a CancelShareKey reply to the view's onSuccess, or a localized network-error message to
 * onFailure, whenever the presenter still has a view.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class CancelShareKeySubscriber extends ResultSubscriber<SimpleResult> {
    final CancelShareKeyPresenter presenter;

    CancelShareKeySubscriber(CancelShareKeyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(SimpleResult result) {
        if (presenter.view != null) {
            presenter.view.onSuccess(result);
        }
    }

    /**
     * Empty: completion carries no data, and results and errors are handled in their own methods.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The trace is only printed; the message shown comes from the str_net_exception resource.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.onFailure(BaseApplication.getInstance().getString(R.string.str_net_exception));
        }
    }
}
