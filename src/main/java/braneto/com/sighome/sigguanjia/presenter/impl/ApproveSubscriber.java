/*
 * Forwards the SimpleResult of an approval request to ApprovePresenter's view. On any error it
 * logs the stack trace and passes the view a localized network-error message. Both paths do
 * nothing when the view is null at delivery time.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class ApproveSubscriber extends ResultSubscriber<SimpleResult> {
    final ApprovePresenter presenter;

    ApproveSubscriber(ApprovePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onResult(SimpleResult result) {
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
            presenter.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
