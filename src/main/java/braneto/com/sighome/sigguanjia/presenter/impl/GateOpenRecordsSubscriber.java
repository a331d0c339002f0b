/*
 * Passes a GateOpenRecordsResult to the presenter's view on success, and the localized
 * network-error text on failure. Both paths do nothing when the view is null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GateOpenRecordsResult;

class GateOpenRecordsSubscriber extends ResultSubscriber<GateOpenRecordsResult> {

    final GateOpenRecordsPresenter presenter;

    GateOpenRecordsSubscriber(GateOpenRecordsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(GateOpenRecordsResult result) {
        if (presenter.view != null) {
            presenter.view.onSuccess(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The error type is not inspected, so a timeout and a parse failure produce the same
        // message.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view
                    .onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
