/*
 * Delivers a QueryRouterDeviceResult to the view held by a QueryRouterDevicePresenter, read at the
 * moment the response arrives. Errors of any kind are logged and become one localized
 * network-error message, and a null view makes both paths do nothing.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRouterDeviceResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class QueryRouterDeviceSubscriber extends ResultSubscriber<QueryRouterDeviceResult> {
    final QueryRouterDevicePresenter presenter;

    QueryRouterDeviceSubscriber(QueryRouterDevicePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onResult(QueryRouterDeviceResult result) {
        if (presenter.view != null) {
            presenter.view.onSuccess(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The exception is only printed, so the view cannot tell a timeout from a server or
        // parsing failure: it always gets the same str_net_exception text.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }

}
