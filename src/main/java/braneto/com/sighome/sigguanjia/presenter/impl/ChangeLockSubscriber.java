/*
 * Delivers the change-lock reply to the view's onSuccess. On error it logs the trace and gives
 * onFailure a localized network-exception string. Both paths do nothing while the view is null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class ChangeLockSubscriber extends ResultSubscriber<SimpleResult> {
    final ChangeLockPresenter presenter;

    ChangeLockSubscriber(ChangeLockPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(SimpleResult data) {
        if (presenter.view != null) presenter.view.onSuccess(data);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.view != null)
            presenter.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
    }
}
