/*
 * Relays the reply to an add-code-key request to the presenter's view. The parsed result goes to
 * onSuccess, and any error is logged and becomes a localized network-exception message for
 * onFailure.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.AddCodeKeyResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class AddCodeKeySubscriber extends ResultSubscriber<AddCodeKeyResult> {
    final AddCodeKeyPresenterImpl presenter;

    AddCodeKeySubscriber(AddCodeKeyPresenterImpl presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onResult(AddCodeKeyResult data) {
        // The view may already be null when the reply arrives, and then the result is dropped.
        if (presenter.view != null) presenter.view.onSuccess(data);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Logged before the view check, so errors reach the log even with no view attached.
        e.printStackTrace();
        if (presenter.view != null)
            presenter.view.onFailure(BaseApplication.getInstance().getString(R.string.str_net_exception));
    }
}
