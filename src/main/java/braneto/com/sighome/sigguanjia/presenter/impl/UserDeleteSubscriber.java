/*
 * Sends a user-delete reply to the view's onSuccess3, or a localized network-error string to
 * onFailure2, while the presenter's view is non-null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class UserDeleteSubscriber extends ResultSubscriber<SimpleResult> {
    final UserDeletePresenter presenter;

    UserDeleteSubscriber(UserDeletePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A null view means the result is dropped without notice.
     */
    @Override
    public void onResult(SimpleResult result) {
        if (presenter.view != null) {
            presenter.view.onSuccess3(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The trace is only printed; the view gets the fixed str_net_exception text.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.onFailure2(BaseApplication.getInstance().getResources().getString(R.string
                    .str_net_exception));
        }
    }
}
