/*
 * Hands the result of the QueryApartContracts call to the presenter's DownBluetoothKeysView. On
 * any error it prints the stack trace and reports a fixed network-error string.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryApartContractsResult;

class QueryApartContractsCallback extends ResultSubscriber<QueryApartContractsResult> {

    final QueryApartContractsPresenter owner;

    QueryApartContractsCallback(QueryApartContractsPresenter owner) {
        this.owner = owner;
    }

    @Override public void onResult(QueryApartContractsResult result) {
        if (owner.view!=null){
            owner.view.onSuccess(result);
        }
    }

    @Override public void onCompleted() {

    }

    @Override public void onError(Throwable e) {
        e.printStackTrace();
        if (owner.view !=null){
            // Failures go to the view's onRequestFailure method, which is the error hook that
            // DownBluetoothKeysView is called through here.
            owner.view.onRequestFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
