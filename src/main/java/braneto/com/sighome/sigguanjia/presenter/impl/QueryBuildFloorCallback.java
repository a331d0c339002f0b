/*
 * Passes the build-floor query result to the ChooseRoomView held by a QueryBuildFloorPresenter.
 * Any error is printed and reported as one fixed network-exception string.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryBuildFloorResult;

class QueryBuildFloorCallback extends ResultSubscriber<QueryBuildFloorResult> {

    final QueryBuildFloorPresenter owner;

    QueryBuildFloorCallback(QueryBuildFloorPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(QueryBuildFloorResult result) {
        // The presenter's onFinish leaves the view set, so this check skips delivery only when the
        // presenter was constructed with null.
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
