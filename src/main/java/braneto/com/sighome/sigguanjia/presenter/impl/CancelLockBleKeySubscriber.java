/*
 * Reports the result of a CancelLockBleKey request to the view through onSuccess2, or a localized
 * network-error string through onFailure, when the presenter's view is non-null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class CancelLockBleKeySubscriber extends ResultSubscriber<SimpleResult> {
    final CancelLockBleKeyPresenter presenter;

    CancelLockBleKeySubscriber(CancelLockBleKeyPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A null view means the result is dropped without notice.
     */
    @Override
    public void onResult(SimpleResult result) {
        if (presenter.view != null) {
            presenter.view.onSuccess2(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Any error, whatever its cause, reaches the view as the same str_net_exception text.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.onFailure(BaseApplication.getInstance().getString(R.string.str_net_exception));
        }
    }
}
