/*
 * Receives the outcome of an address-list request for an AddressListPresenter and forwards it to
 * that presenter's view. The view is read again at each delivery, so when it is null the result or
 * error is dropped rather than shown.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.AddressListResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class AddressListSubscriber extends ResultSubscriber<AddressListResult> {
    final AddressListPresenter presenter;

    AddressListSubscriber(AddressListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onResult(AddressListResult result) {
        if (presenter.view != null) {
            presenter.view.onSuccess(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Every failure, whatever its type, reaches the view as the same localized
        // str_net_exception text; the Throwable itself only goes to the stack-trace log.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.onFailure(BaseApplication.getInstance().getString(R.string.str_net_exception));
        }
    }
}
