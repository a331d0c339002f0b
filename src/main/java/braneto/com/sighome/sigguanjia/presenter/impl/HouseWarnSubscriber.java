/*
 * Delivers a HouseWarnResult to the presenter's AlertView on success, or the localized
 * network-error text on failure. When the view has been cleared through onFinish, both outcomes
 * are discarded.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.HouseWarnResult;

class HouseWarnSubscriber extends ResultSubscriber<HouseWarnResult> {

    final HouseWarnPresenter presenter;

    HouseWarnSubscriber(HouseWarnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(HouseWarnResult result) {
        if (presenter.view != null) {
            presenter.view.onSuccess(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The cause is only printed; the view always gets the same fixed message.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view
                    .onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
