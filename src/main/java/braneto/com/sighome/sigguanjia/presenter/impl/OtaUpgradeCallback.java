/*
 * Reports the result of the OTA-success upload to the OtaUpgradePresenter's view. It sends the
 * SimpleResult on success, a fixed network-error string on failure, and nothing when the view is
 * null.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class OtaUpgradeCallback extends ResultSubscriber<SimpleResult> {

    final OtaUpgradePresenter owner;

    OtaUpgradeCallback(OtaUpgradePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(SimpleResult result) {
        // A presenter built with the no-argument constructor, or one whose onFinish has run, has a
        // null view, so its results are dropped here.
        if (owner.view != null) {
            owner.view.onSuccess(result);
        }
    }

    @Override public void onCompleted() {

    }

    @Override public void onError(Throwable e) {
        e.printStackTrace();
        if (owner.view != null) {
            owner.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
