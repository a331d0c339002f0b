/*
 * Forwards the SimpleResult of an IC change to RemoteModifyIcPresenter's view, or on any error
 * prints the stack trace and sends the view a localized network-error message. A null view, from
 * the no-argument constructor or from onFinish, turns both paths into no-ops.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class RemoteModifyIcSubscriber extends ResultSubscriber<SimpleResult> {
    final RemoteModifyIcPresenter presenter;

    RemoteModifyIcSubscriber(RemoteModifyIcPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onResult(SimpleResult result) {
        if (presenter.view != null) {
            presenter.view.onSuccess(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }

}
