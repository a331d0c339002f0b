/*
 * Gives a GetUseridResult to the presenter's view on success, or the localized network-error text
 * on failure. Each callback skips the view when it is null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetUseridResult;

class UseridSubscriber extends ResultSubscriber<GetUseridResult> {

    final UseridPresenter presenter;

    UseridSubscriber(UseridPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(GetUseridResult getUseridResult) {
        if (presenter.view != null) {
            presenter.view.onSuccess(getUseridResult);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Failures go to onRequestFailed, carrying only the fixed text and not the exception.
        if (presenter.view != null) {
            presenter.view
                    .onRequestFailed(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
