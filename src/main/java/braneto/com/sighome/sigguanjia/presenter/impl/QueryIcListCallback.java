/*
 * Sends the QueryIcList result to the QueryIcListPresenter's view. On any error it prints the
 * stack trace and reports a fixed network-exception string.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryIcListResult;

class QueryIcListCallback extends ResultSubscriber<QueryIcListResult> {

    final QueryIcListPresenter owner;

    QueryIcListCallback(QueryIcListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(QueryIcListResult result) {
        // The presenter has no onFinish, so the view is null here only if the constructor received
        // null.
        if (owner.view != null) {
            owner.view.onSuccess(result);
        }
    }

    @Override public void onCompleted() {

    }

    @Override public void onError(Throwable e) {
        e.printStackTrace();
        if (owner.view != null) {
            owner.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
