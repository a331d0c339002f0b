/*
 * Routes a GetWifiResult to onGetWifiResult, or the localized network-error text to
 * onGetWifiFailed, and skips both when the presenter's view is null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetWifiResult;

class WifiSubscriber extends ResultSubscriber<GetWifiResult> {

    final WifiPresenter presenter;

    WifiSubscriber(WifiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(GetWifiResult result) {
        if (presenter.view != null) {
            presenter.view.onGetWifiResult(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The error's cause is printed only; the view receives the fixed message.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view
                    .onGetWifiFailed(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
