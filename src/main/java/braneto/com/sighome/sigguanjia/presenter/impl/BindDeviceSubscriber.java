/*
 * Passes the bind-device reply to the presenter's BindDeviceView, or a localized network-error
 * message on any error, and does so only while the presenter still holds a view.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.BindDeviceResult;

class BindDeviceSubscriber extends ResultSubscriber<BindDeviceResult> {
    final BindDevicePresenter presenter;

    BindDeviceSubscriber(BindDevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BindDeviceResult result) {
        // Checked on each callback because detach may clear the view while the request is
        // running.
        if (presenter.view != null) {
            presenter.view.onBindDeviceResult(result);
        }
    }

    /**
     * Nothing to do on completion; the view hears only through onBindDeviceResult or
     * onRequestError.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The trace is only printed; the view gets str_net_exception text, not the exception's
        // message.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.onRequestError(BaseApplication.getInstance().getResources().getString(R.string
                    .str_net_exception));
        }
    }
}
