/*
 * Forwards the outcome of a CurAppResult request to the view of the CurAppPresenter it was built
 * with: the result on success, or the localized str_net_exception text on any error. Each callback
 * checks presenter.view first, so a null view receives nothing.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CurAppResult;

class CurAppSubscriber extends ResultSubscriber<CurAppResult> {

    final CurAppPresenter presenter;

    CurAppSubscriber(CurAppPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CurAppResult curAppResult) {
        if (presenter.view != null) {
            presenter.view.onSuccess(curAppResult);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Every error maps to the same message whatever its cause, so the printed stack trace is
        // the only record of the real failure.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view
                    .onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
