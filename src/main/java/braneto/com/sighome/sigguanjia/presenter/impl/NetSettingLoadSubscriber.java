/*
 * Gives a GetNetSettingResult to the presenter's LoadCallback on success, or the localized
 * network-error text on failure. Nothing is delivered once onCancel has cleared the view.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetNetSettingResult;

class NetSettingLoadSubscriber extends ResultSubscriber<GetNetSettingResult> {

    final NetSettingLoadPresenter presenter;

    NetSettingLoadSubscriber(NetSettingLoadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(GetNetSettingResult result) {
        if (presenter.view != null) {
            presenter.view.onSuccess(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The exception is printed but not passed on; the view sees only the fixed message.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view
                    .onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
