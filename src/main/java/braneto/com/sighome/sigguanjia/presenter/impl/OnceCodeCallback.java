/*
 * Passes the one-time-code response to the OnceCodePresenter's view. On any error it prints the
 * stack trace and reports a fixed network-exception string instead.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class OnceCodeCallback extends ResultSubscriber<SimpleResult> {

    final OnceCodePresenter owner;

    OnceCodeCallback(OnceCodePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(SimpleResult result) {
        // A null view simply drops the result; nothing is kept for later delivery.
        if (owner.view != null) {
            owner.view.onSuccess(result);
        }
    }

    @Override public void onCompleted() {

    }

    @Override public void onError(Throwable e) {
        e.printStackTrace();
        if (owner.view != null) {
            // The Throwable itself never reaches the view; only the printed stack trace keeps its
            // detail.
            owner.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
