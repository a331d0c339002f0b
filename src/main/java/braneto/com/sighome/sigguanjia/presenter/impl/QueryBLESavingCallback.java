/*
 * Forwards the saving-mode query result to the view of a QuerySavingModePresenter. On any error it
 * prints the stack trace and sends one fixed network-error string.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryBLESavingResult;

class QueryBLESavingCallback extends ResultSubscriber<QueryBLESavingResult> {

    final QuerySavingModePresenter owner;

    QueryBLESavingCallback(QuerySavingModePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(QueryBLESavingResult result) {
        // The view is null when the presenter was built without one or after its onFinish has run;
        // in that case the result is dropped.
        if (owner.view != null) {
            owner.view.onSuccess(result);
        }
    }

    @Override public void onCompleted() {

    }

    @Override public void onError(Throwable e) {
        e.printStackTrace();
        if (owner.view != null) {
            owner.view.onFailure(BaseApplication.getInstance().getString(R.string.str_net_exception));
        }
    }
}
