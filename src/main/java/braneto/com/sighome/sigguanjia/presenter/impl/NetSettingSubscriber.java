/*
 * Forwards a GetNetSettingResult to onNetSettingResult, or the localized network-error text to
 * onNetSettingError. Both are skipped when the presenter's view is null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetNetSettingResult;

class NetSettingSubscriber extends ResultSubscriber<GetNetSettingResult> {

    final NetSettingPresenter presenter;

    NetSettingSubscriber(NetSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(GetNetSettingResult result) {
        if (presenter.view != null) {
            presenter.view.onNetSettingResult(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Every error produces the same text; only the printed trace keeps the cause.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view
                    .onNetSettingError(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
