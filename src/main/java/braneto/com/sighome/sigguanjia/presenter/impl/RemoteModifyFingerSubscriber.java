/*
 * Hands the SimpleResult of a fingerprint-change call to RemoteModifyFingerPresenter's view, or a
 * localized network-error string on failure. The view is null-checked each time, which covers both
 * the no-argument constructor and a presenter that has finished.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class RemoteModifyFingerSubscriber extends ResultSubscriber<SimpleResult> {
    final RemoteModifyFingerPresenter presenter;

    RemoteModifyFingerSubscriber(RemoteModifyFingerPresenter presenter) {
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
        // Any Throwable gets the same handling: printed to the log and replaced by
        // str_net_exception for the view.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }

}
