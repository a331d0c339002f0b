/*
 * Forwards a ModifyBluKeyPermis reply to the view's onSuccess, or a localized network-error string
 * to onFail, only while the presenter still holds a view.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class ModifyBluKeyPermisSubscriber extends ResultSubscriber<SimpleResult> {
    final ModifyBluKeyPermisPresenter presenter;

    ModifyBluKeyPermisSubscriber(ModifyBluKeyPermisPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(SimpleResult result) {
        // Re-reading presenter.view here means a detach made mid-request suppresses the callback.
        if (null != presenter.view) {
            presenter.view.onSuccess(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The exception's message is not passed on; the view always gets str_net_exception text.
        e.printStackTrace();
        if (null != presenter.view) {
            presenter.view.onFail(BaseApplication.getInstance().getString(R.string.str_net_exception));
        }
    }
}
