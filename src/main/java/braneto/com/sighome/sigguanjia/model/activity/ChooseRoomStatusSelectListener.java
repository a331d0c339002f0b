/*
 * Applies the status popup choice to the room request and reloads from page one. The request
 * carries two alternative fields, apartment status and bind flag, and each choice sets one of them
 * and clears the other.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import braneto.com.sighome.sigguanjia.model.popup.OnItemChosenListener;

/**
 * 房态筛选点击事件
 */
class ChooseRoomStatusSelectListener implements OnItemChosenListener {
    final ChooseRoomActivity activity;

    ChooseRoomStatusSelectListener(ChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChosen(int position) {
        activity.statusPopup.dismiss();
        activity.statusFilter = position;
        // Index 0 removes both constraints and restores the default label.
        if (position != 0) {
            // The label is read from statusItems at the same index, so that list must line up with
            // the switch cases.
            activity.binding.chooseState.setText(activity.statusItems.get(position).getName());
            // Rows 1 and 2 filter by apartment status, sending "3" and "0"; rows 3 and 4 filter by
            // bind flag, sending "1" and "0". Clearing the other field keeps the two kinds of
            // filter from stacking.
            switch (position) {
                case 1:
                    activity.roomRequest.setApartStatus("3");
                    activity.roomRequest.setBind(null);
                    break;
                case 2:
                    activity.roomRequest.setApartStatus("0");
                    activity.roomRequest.setBind(null);
                    break;
                case 3:
                    activity.roomRequest.setBind("1");
                    activity.roomRequest.setApartStatus(null);
                    break;
                case 4:
                    activity.roomRequest.setBind("0");
                    activity.roomRequest.setApartStatus(null);
                    break;
            }
            activity.pageNum = 1;
            activity.loadRooms();
        } else {
            activity.binding.chooseState.setText("状态筛选");
            activity.roomRequest.setApartStatus(null);
            activity.roomRequest.setBind(null);
            activity.pageNum = 1;
            activity.loadRooms();
        }

    }
}
