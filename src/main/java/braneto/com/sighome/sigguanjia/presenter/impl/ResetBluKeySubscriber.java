/*
 * Reports a key-reset reply to the view's onSuccess. When the call fails it passes null in place
 * of a result, so the view must treat null as a failure.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.http.model.entity.result.ResetBluKeyResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class ResetBluKeySubscriber extends ResultSubscriber<ResetBluKeyResult> {
    final ResetBluKeyPresenter presenter;

    ResetBluKeySubscriber(ResetBluKeyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ResetBluKeyResult data) {
        if (presenter.view != null) presenter.view.onSuccess(data);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The cast selects the onSuccess overload that takes a ResetBluKeyResult.
        if (presenter.view != null) presenter.view.onSuccess((ResetBluKeyResult) null);
    }
}
