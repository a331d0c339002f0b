/*
 * Requests the build-floor data through HouseApi and subscribes a QueryBuildFloorCallback that
 * reports to the ChooseRoomView passed to the constructor. The work runs on the IO scheduler, and
 * results return on the main thread.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.ChooseRoomView;
import braneto.com.sighome.sigguanjia.http.model.HomeApi;
import braneto.com.sighome.sigguanjia.http.model.api.HouseApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryBuildFloorRequest;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class QueryBuildFloorPresenter implements braneto.com.sighome.sigguanjia.presenter.QueryBuildFloorCallback {

    ChooseRoomView view;
    private HomeApi model;

    public QueryBuildFloorPresenter(ChooseRoomView view){
        this.view = view;
        model = new HouseApi();
    }

    /**
     * Clears nothing, so responses that arrive after this call still reach the view.
     */
    @Override public void onFinish() {
    }

    @Override public void onResult(QueryBuildFloorRequest request) {
        model.queryBuildFloor(HashUtils.md5Request(request),request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QueryBuildFloorCallback(this));

    }
}
