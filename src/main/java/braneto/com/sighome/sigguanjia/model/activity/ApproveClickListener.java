/*
 * Sends an approve or reject decision for one renter through the detail screen's presenter, then
 * shows a loading indicator.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

import braneto.com.sighome.sigguanjia.http.model.entity.request.ApproveRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomDetailResult;

class ApproveClickListener implements View.OnClickListener {

    final ApproveDetailActivity activity;
    final boolean isApprove;
    final QueryRoomDetailResult.DataBean roomDetail;

    ApproveClickListener(ApproveDetailActivity activity, QueryRoomDetailResult.DataBean roomDetail, boolean isApprove) {
        this.activity = activity;
        this.roomDetail = roomDetail;
        this.isApprove = isApprove;
    }

    /**
     * isOk is "1" when the listener was built for approval and "2" otherwise. The renter id is
     * read from the room detail object passed in at construction, at the moment of the click.
     */
    @Override
    public void onClick(View v) {
        ApproveRequest request = new ApproveRequest();
        request.setRenterId(roomDetail.getRenterId());
        request.setIsOk(isApprove?"1":"2");
        activity.actionPresenter.onResult(request);
        activity.showLoading("", true);
    }
}
