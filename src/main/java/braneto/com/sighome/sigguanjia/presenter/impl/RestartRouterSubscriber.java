/*
 * Delivers a RestartRouterResult to RestartRouterPresenter's view, or on any error prints the
 * stack trace and sends the view a localized network-error message. A view cleared by onFinish
 * makes both calls no-ops.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.RestartRouterResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class RestartRouterSubscriber extends ResultSubscriber<RestartRouterResult> {
    final RestartRouterPresenter presenter;

    RestartRouterSubscriber(RestartRouterPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onResult(RestartRouterResult result) {
        if (presenter.view != null) {
            presenter.view.onSuccess(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Errors are not told apart: the view always receives str_net_exception, and only the log
        // keeps the real cause.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
