/*
 * Forwards the once-key records query result to the QueryOnceKeyRecordsPresenter's view. On any
 * error it prints the trace and reports a fixed network-exception string.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryOnceKeyRecResult;

class QueryOnceKeyRecordsCallback extends ResultSubscriber<QueryOnceKeyRecResult> {

    final QueryOnceKeyRecordsPresenter owner;

    QueryOnceKeyRecordsCallback(QueryOnceKeyRecordsPresenter owner) {
        this.owner = owner;
    }

    @Override public void onResult(QueryOnceKeyRecResult result) {
        // The presenter's onFinish nulls the view, so a response that arrives after onFinish is
        // silently dropped.
        if (owner.view!=null){
            owner.view.onSuccess(result);
        }
    }

    @Override public void onCompleted() {

    }

    @Override public void onError(Throwable e) {
        e.printStackTrace();
        if (owner.view!=null){
            owner.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
