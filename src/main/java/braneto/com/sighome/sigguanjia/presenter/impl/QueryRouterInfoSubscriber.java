/*
 * Passes a QueryRouterInfoResult to QueryRouterInfoPresenter's view, or on failure logs the error
 * and calls the view's onError with a localized network-error string. Both paths check the view
 * for null first, because the presenter's onFinish may already have cleared it.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRouterInfoResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class QueryRouterInfoSubscriber extends ResultSubscriber<QueryRouterInfoResult> {
    final QueryRouterInfoPresenter presenter;

    QueryRouterInfoSubscriber(QueryRouterInfoPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onResult(QueryRouterInfoResult result) {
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
            // This view reports failure through onError, not onFailure as most sibling views do;
            // the message is the same str_net_exception text for every error.
            presenter.view.onError(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
