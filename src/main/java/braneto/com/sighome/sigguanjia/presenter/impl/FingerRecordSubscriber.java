/*
 * Delivers fingerprint-record results to the view's onSuccess. On error it logs the trace and
 * sends a localized network-exception string to onFailure. With no view attached, both outcomes
 * are discarded.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.FingerRecordResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class FingerRecordSubscriber extends ResultSubscriber<FingerRecordResult> {
    final FingerRecordPresenter presenter;

    FingerRecordSubscriber(FingerRecordPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onResult(FingerRecordResult data) {
        // Runs on the main thread, as the presenter observes there, so the view can update
        // directly.
        if (presenter.view != null) presenter.view.onSuccess(data);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.view != null)
            presenter.view.onFailure(BaseApplication.getInstance().getString(R.string.str_net_exception));
    }
}
