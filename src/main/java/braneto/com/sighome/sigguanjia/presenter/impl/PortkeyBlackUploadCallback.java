/*
 * Relays the result of the portkey-black upload to the view field of its
 * PortkeyBlackUploadPresenter. On any error it prints the trace and sends one fixed
 * network-exception string.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class PortkeyBlackUploadCallback extends ResultSubscriber<SimpleResult> {

    final PortkeyBlackUploadPresenter owner;

    PortkeyBlackUploadCallback(PortkeyBlackUploadPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(SimpleResult result) {
        // A null view means the outcome is dropped without being stored anywhere.
        if (owner.view != null) {
            owner.view.onSuccess(result);
        }
    }

    @Override public void onCompleted() {

    }

    @Override public void onError(Throwable e) {
        e.printStackTrace();
        if (owner.view!=null){
            owner.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
