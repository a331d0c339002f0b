/*
 * Reports the bind reply to the view. Success goes to onBindResult, and any error is logged and
 * turned into a localized network-exception message for onBindFailure. A null view makes both
 * callbacks no-ops.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class DoorLockBindSubscriber extends ResultSubscriber<SimpleResult> {
    final DoorLockBindPresenter presenter;

    DoorLockBindSubscriber(DoorLockBindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(SimpleResult data) {
        // Runs on the main thread because the presenter observes on AndroidSchedulers.mainThread.
        if (presenter.view != null) presenter.view.onBindResult(data);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.view != null)
            presenter.view.onBindFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
    }
}
