/*
 * Requests the room list through HouseApi and subscribes a QueryRoomListCallback that reports to
 * the FilterListener given to the constructor, which serves as this presenter's view. The request
 * runs on the IO scheduler with results on the main thread, and onFinish detaches the listener.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.FilterListener;
import braneto.com.sighome.sigguanjia.http.model.HomeApi;
import braneto.com.sighome.sigguanjia.http.model.api.HouseApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryRoomListRequest;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class QueryRoomListPresenter implements braneto.com.sighome.sigguanjia.presenter.QueryRoomListCallback {

    FilterListener view;
    private HomeApi model;
    public QueryRoomListPresenter(FilterListener view){
        this.view = view;
        model = new HouseApi();
    }


    @Override
    public void onFinish() {
        // The model is kept, so onResult still sends requests afterwards, but their answers are
        // dropped.
        view = null;
    }

    @Override public void onResult(QueryRoomListRequest request) {
        model.queryRoomList(HashUtils.md5Request(request),request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QueryRoomListCallback(this));
    }
}
