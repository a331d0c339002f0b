/*
 * Applies a choice from the lock filter popup. It closes the popup, stores the chosen index, sets
 * the label and the lock status on the query, and reloads rooms from page 1.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import braneto.com.sighome.sigguanjia.model.popup.OnItemChosenListener;

class DistributedChooseRoomLockSelectListener implements OnItemChosenListener {

    final DistributedChooseRoomActivity activity;

    DistributedChooseRoomLockSelectListener(DistributedChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChosen(int position) {
        activity.lockFilterPopup.dismiss();
        activity.lockIndex = position;
        // Non-zero rows take their label from lockOptions at the same index, so an index past the
        // end of lockOptions throws.
        if (position != 0) {
            activity.binding.chooseLock.setText(activity.lockOptions.get(position).getName());
        }
        switch (position) {
            // Row 0 clears the lock filter and puts the default label back.
            case 0:
                activity.binding.chooseLock.setText("门锁");
                activity.queryRequest.setLockStatus(null);
                activity.pageNum = 1;
                activity.requestRoomList();
                break;
            case 1:
                activity.queryRequest.setLockStatus("1");
                activity.pageNum = 1;
                activity.requestRoomList();
                break;
            case 2:
                activity.queryRequest.setLockStatus("2");
                activity.pageNum = 1;
                activity.requestRoomList();
                break;
            // Any other row keeps the current lock status and only reloads.
            default:
                activity.pageNum = 1;
                activity.requestRoomList();
                break;
        }
    }
}
