/*
 * Delivers an app-version reply to the presenter's view, or a fixed network-error message on
 * failure, and skips the view when it is null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.AppVersionResult;

class AppVersionSubscriber extends ResultSubscriber<AppVersionResult> {
    final AppVersionPresenter presenter;

    AppVersionSubscriber(AppVersionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(AppVersionResult result) {
        // The view is read from the presenter at delivery time, not captured when subscribing.
        if (presenter.view != null) {
            presenter.view.onSuccess(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The exception's own message is dropped; the view always gets the same localized
        // str_net_exception text.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.onFailure(BaseApplication.getInstance().getString(R.string.str_net_exception));
        }
    }
}
