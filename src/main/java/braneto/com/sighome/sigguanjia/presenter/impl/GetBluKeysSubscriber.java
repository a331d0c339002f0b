/*
 * Hands the key-list reply to the view's onSuccess. On error it logs the trace and gives onFailure
 * a localized network-exception string. After onFinish the view is null and both are skipped.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetBluKeysResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class GetBluKeysSubscriber extends ResultSubscriber<GetBluKeysResult> {
    final GetBluKeysPresenter presenter;

    GetBluKeysSubscriber(GetBluKeysPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(GetBluKeysResult data) {
        if (presenter.view != null) presenter.view.onSuccess(data);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Logged before the check, so failures are recorded even without a view.
        e.printStackTrace();
        if (presenter.view != null)
            presenter.view.onFailure(BaseApplication.getInstance().getString(R.string.str_net_exception));
    }
}
