/*
 * Reacts to a confirm/cancel prompt on the approval detail screen: confirming shows a loading
 * indicator and reloads the room details, while cancelling does nothing.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import braneto.com.sighome.sigguanjia.presenter.ConfirmCancelListener;

class ApproveDetailConfirmListener implements ConfirmCancelListener {


    final ApproveDetailActivity activity;

    ApproveDetailConfirmListener(ApproveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.showLoading("", true);
        activity.loadRoomDetails();
    }

    @Override
    public void onCancel() {

    }
}
