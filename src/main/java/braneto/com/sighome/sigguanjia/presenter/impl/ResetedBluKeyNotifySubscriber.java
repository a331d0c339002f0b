/*
 * Reports the reply to a reset notification through the view's onNotify. On error it logs the
 * trace and passes null instead, so the view must treat a null result as a failed call.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.http.model.entity.result.ResetedBluKeyNotifyResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class ResetedBluKeyNotifySubscriber extends ResultSubscriber<ResetedBluKeyNotifyResult> {
    final ResetBluKeyPresenter presenter;

    ResetedBluKeyNotifySubscriber(ResetBluKeyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ResetedBluKeyNotifyResult data) {
        if (presenter.view != null) presenter.view.onNotify(data);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The cast selects the onNotify overload for this result type.
        if (presenter.view != null) presenter.view.onNotify((ResetedBluKeyNotifyResult) null);
    }
}
