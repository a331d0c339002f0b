/*
 * Forwards a QueryRoomDetailResult to RoomDetailPresenter's view, or on failure logs the error and
 * shows a localized network-error string. The null check covers a presenter built with a null
 * view, since that presenter never clears the field.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomDetailResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class RoomDetailSubscriber extends ResultSubscriber<QueryRoomDetailResult> {
    final RoomDetailPresenter presenter;

    RoomDetailSubscriber(RoomDetailPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onResult(QueryRoomDetailResult result) {
        if (presenter.view != null) {
            presenter.view.onSuccess(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // All failures become the same str_net_exception message for the view; the exception goes
        // only to the log.
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        }
    }
}
