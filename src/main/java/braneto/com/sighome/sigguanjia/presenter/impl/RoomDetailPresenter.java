/*
 * Queries a room's details through a HouseApi-backed HomeApi and routes the QueryRoomDetailResult
 * to an ApproveResultView through RoomDetailSubscriber. It has no onFinish, so the view given to
 * the constructor is never cleared, and every response is delivered to it.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.HomeApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryRoomDetailRequest;
import braneto.com.sighome.sigguanjia.http.model.api.HouseApi;
import braneto.com.sighome.sigguanjia.presenter.QueryRoomDetailCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.ApproveResultView;

public class RoomDetailPresenter implements QueryRoomDetailCallback {
    private HomeApi model;

    ApproveResultView view;

    public RoomDetailPresenter(ApproveResultView view) {
        this.view = view;
        model = new HouseApi();
    }

    @Override
    public void onResult(QueryRoomDetailRequest key) {
        // The request goes out with the value HashUtils.md5Request derives from it, runs on the io
        // scheduler, and is observed on the main thread.
        model.queryRoomDetail(HashUtils.md5Request(key), key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoomDetailSubscriber(this));
    }
}
