/*
 * Forwards a lock-binding reply for a DoorLockBindPresenterImpl to its view. Success goes to
 * onBindLockResult, and an error is logged and reported to onFailure as a localized
 * network-exception string. Nothing is delivered once the view is null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class ForwardResultSubscriber extends ResultSubscriber<SimpleResult> {
    final DoorLockBindPresenterImpl presenter;

    ForwardResultSubscriber(DoorLockBindPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(SimpleResult data) {
        if (presenter.view != null) presenter.view.onBindLockResult(data);
    }

    /**
     * Nothing to do on completion.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.view != null)
            presenter.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
    }
}
