/*
 * Relays the SimpleResult of a remote-lock call to RemoteLockPresenter's view, or a localized
 * network-error message on any failure after the stack trace is printed. If the presenter has
 * finished and its view is null, both outcomes are silently discarded.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class RemoteLockSubscriber extends ResultSubscriber<SimpleResult> {
    final RemoteLockPresenter presenter;

    RemoteLockSubscriber(RemoteLockPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onResult(SimpleResult result) {
        if (presenter.view != null) {
            presenter.view.onSuccess(result);
        }
    }

    /**
     * Nothing to do on completion; the view has already been told the outcome through onResult or
     * onError.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.onFailure(BaseApplication.getInstance().getString(R.string.str_net_exception));
        }
    }
}
