/*
 * Hands the network-check SimpleResult to the FetchView, or a localized network-error message on
 * failure, unless the presenter has been detached.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class FetchSubscriber extends ResultSubscriber<SimpleResult> {
    final FetchPresenter presenter;

    FetchSubscriber(FetchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(SimpleResult result) {
        // The presenter's view becomes null after detach, which makes this skip the callback.
        if (null != presenter.view) {
            presenter.view.onSuccess(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Any error reaches the view as the same str_net_exception text.
        e.printStackTrace();
        if (null != presenter.view) {
            presenter.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string
                    .str_net_exception));
        }
    }
}
