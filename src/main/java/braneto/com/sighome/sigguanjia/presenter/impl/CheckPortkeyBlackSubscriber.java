/*
 * Routes a CheckPortkeyBlack reply to the view's onSuccess, or on any error a localized
 * network-error message to onFailure, skipping delivery if the view is null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class CheckPortkeyBlackSubscriber extends ResultSubscriber<SimpleResult> {
    final CheckPortkeyBlackPresenter presenter;

    CheckPortkeyBlackSubscriber(CheckPortkeyBlackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(SimpleResult result) {
        // The presenter's view field is read at delivery time.
        if (null != presenter.view) {
            presenter.view.onSuccess(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The stack trace is only printed; the view gets str_net_exception text from the
        // application's resources.
        e.printStackTrace();
        if (null != presenter.view) {
            presenter.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string
                    .str_net_exception));
        }
    }
}
