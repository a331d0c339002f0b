/*
 * Relays the outcome of an IC card record request to the view held by ICCardRecordPresenter. It
 * reads presenter.view each time a callback runs, so a view cleared in the meantime just drops the
 * result.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ICCardRecordResult;

class ICCardRecordSubscriber extends ResultSubscriber<ICCardRecordResult> {

    final ICCardRecordPresenter presenter;

    ICCardRecordSubscriber(ICCardRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ICCardRecordResult result) {
        // A null view skips delivery without any error.
        if (presenter.view != null) presenter.view.onSuccess(result);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Every error, whatever its cause, reaches the view as the same generic network-exception
        // string.
        if (presenter.view != null)
            presenter.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
    }
}
