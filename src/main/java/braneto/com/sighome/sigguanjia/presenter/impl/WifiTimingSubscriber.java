/*
 * Delivers a QueryWifiTimingResult to WifiTimingPresenter's view through onQueryWifiTimingResult,
 * or on failure prints the error and calls onQueryWifiTimingFailed with a localized network-error
 * string. Both calls are skipped when the view is null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryWifiTimingResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class WifiTimingSubscriber extends ResultSubscriber<QueryWifiTimingResult> {
    final WifiTimingPresenter presenter;

    WifiTimingSubscriber(WifiTimingPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onResult(QueryWifiTimingResult result) {
        if (presenter.view != null) {
            presenter.view.onQueryWifiTimingResult(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.view != null) {
            // Whatever the Throwable was, the view gets the same str_net_exception text; only the
            // log shows the real cause.
            presenter.view.onQueryWifiTimingFailed(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
