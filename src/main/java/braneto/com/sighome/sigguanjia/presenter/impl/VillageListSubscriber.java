/*
 * Forwards a QueryVillageListResult to VillageListPresenter's view, or on any error prints the
 * stack trace and sends a localized network-error string. Because the presenter's onFinish nulls
 * the view, both paths check it first and do nothing when it is gone.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryVillageListResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class VillageListSubscriber extends ResultSubscriber<QueryVillageListResult> {
    final VillageListPresenter presenter;

    VillageListSubscriber(VillageListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onResult(QueryVillageListResult result) {
        if (presenter.view != null) {
            presenter.view.onSuccess(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Every error type maps to the one str_net_exception message; the cause is kept only in
        // the printed trace.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
