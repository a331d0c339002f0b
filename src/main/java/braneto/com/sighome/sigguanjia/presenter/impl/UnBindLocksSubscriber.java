/*
 * Reports an unbind-locks reply to the BindDeviceListener through onSuccess, or through onError
 * with a generic network-exception string on failure. Both are skipped when the view is null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.UnBindLocksResult;

class UnBindLocksSubscriber extends ResultSubscriber<UnBindLocksResult> {

    final UnBindLocksPresenterImpl presenter;

    UnBindLocksSubscriber(UnBindLocksPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(UnBindLocksResult result) {
        if (presenter.view != null) presenter.view.onSuccess(result);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The throwable's own message is dropped, and the view always gets the same localized
        // string.
        e.printStackTrace();
        if (presenter.view != null)
            presenter.view.onError(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
    }
}
