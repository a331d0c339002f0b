/*
 * Passes the change-offline reply to the presenter's listener via onSuccess, or a localized
 * network-error string via onFailure, when a listener is present.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ChangeOfflineResult;

class ChangeOfflineSubscriber extends ResultSubscriber<ChangeOfflineResult> {
    final ChangeOfflinePresenter presenter;

    ChangeOfflineSubscriber(ChangeOfflinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ChangeOfflineResult result) {
        // A null listener means the result is dropped without notice.
        if (null != presenter.view) {
            presenter.view.onSuccess(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Whatever the error, the listener sees the same str_net_exception text.
        e.printStackTrace();
        if (null != presenter.view) {
            presenter.view.onFailure(BaseApplication.getInstance().getString(R.string.str_net_exception));
        }
    }
}
