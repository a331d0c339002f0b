/*
 * Routes a GetHardwareVersionResult to the presenter's view on success, or the localized
 * network-error text on failure. Each callback skips the view when the presenter has cleared it.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetHardwareVersionResult;

class HardwareVersionSubscriber extends ResultSubscriber<GetHardwareVersionResult> {

    final HardwareVersionPresenter presenter;

    HardwareVersionSubscriber(HardwareVersionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(GetHardwareVersionResult result) {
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
        // Failures go to onLoadFailed on this view type, not to an onFailure method, and carry
        // only the fixed localized text.
        if (presenter.view != null) {
            presenter.view
                    .onLoadFailed(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
