/*
 * Passes an XzqxqResult to the presenter's PresenterCallback, or a localized network-error message
 * through onQueryFailure, unless onFinish has cleared the callback.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.XzqxqResult;

class RegionQuerySubscriber extends ResultSubscriber<XzqxqResult> {
    final RegionQueryPresenter presenter;

    RegionQuerySubscriber(RegionQueryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(XzqxqResult result) {
        // Checked at delivery time so a callback detached during the query is skipped.
        if (presenter.view != null) {
            presenter.view.onSuccess(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Every error produces the same str_net_exception text, not the exception's message.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.onQueryFailure(BaseApplication.getInstance().getResources().getString(R.string
                    .str_net_exception));
        }
    }
}
