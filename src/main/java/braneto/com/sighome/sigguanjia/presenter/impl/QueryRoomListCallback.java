/*
 * Passes the room-list query result to the FilterListener held by a QueryRoomListPresenter. Any
 * error is printed and reported to it as one fixed network-exception string.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;

class QueryRoomListCallback extends ResultSubscriber<QueryRoomListResult> {

    final QueryRoomListPresenter owner;

    QueryRoomListCallback(QueryRoomListPresenter owner) {
        this.owner = owner;
    }

    @Override public void onResult(QueryRoomListResult result) {
        // The presenter's onFinish nulls the view, so results that arrive later are discarded
        // here.
        if (owner.view!=null){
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
