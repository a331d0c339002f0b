/*
 * Reports a SimpleResult, or a localized network-error message on failure, to the object held in
 * the given SimpleResultView's view field, doing nothing while that field is null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class SimpleCallbackSubscriber extends ResultSubscriber<SimpleResult> {
    final SimpleResultView view;

    SimpleCallbackSubscriber(SimpleResultView view) {
        this.view = view;
    }

    @Override
    public void onResult(SimpleResult result) {
        // The inner field is read at callback time, not when this subscriber is built.
        if (view.view != null) {
            view.view.onSuccess(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The trace is only printed; the message passed on is str_net_exception text.
        e.printStackTrace();
        if (view.view != null) {
            view.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string
                    .str_net_exception));
        }
    }
}
