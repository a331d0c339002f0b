/*
 * Passes an OpenTimeStatusResult to the presenter's view on success, or the localized
 * network-error text on failure, and does nothing once the view is null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.OpenTimeStatusResult;

class OpenTimeSubscriber extends ResultSubscriber<OpenTimeStatusResult> {

    final OpenTimePresenter presenter;

    OpenTimeSubscriber(OpenTimePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(OpenTimeStatusResult result) {
        if (presenter.view != null) {
            presenter.view.onSuccess(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.view != null) {
            // The message string comes from getString on the application instance rather than
            // through getResources.
            presenter.view
                    .onFailure(BaseApplication.getInstance().getString(R.string.str_net_exception));
        }
    }
}
