/*
 * Sends an ICCardAddResult to the presenter's view on success, or the localized network-error text
 * on failure, skipping the view when it is null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ICCardAddResult;

class ICCardAddSubscriber extends ResultSubscriber<ICCardAddResult> {

    final ICCardAddPresenter presenter;

    ICCardAddSubscriber(ICCardAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ICCardAddResult result) {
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
        // Failures go to onRequestFailed on this view type, carrying only the fixed text with no
        // detail from the exception.
        if (presenter.view != null) {
            presenter.view
                    .onRequestFailed(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
