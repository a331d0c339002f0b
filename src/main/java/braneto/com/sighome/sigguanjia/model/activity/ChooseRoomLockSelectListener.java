/*
 * Applies the lock popup choice: it records the chosen index, updates the header label, sets the
 * request's lock status and reloads rooms from page one.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import braneto.com.sighome.sigguanjia.model.popup.OnItemChosenListener;

/**
 * 门锁筛选菜单的点击事件
 */
class ChooseRoomLockSelectListener implements OnItemChosenListener {
    final ChooseRoomActivity activity;

    ChooseRoomLockSelectListener(ChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChosen(int position) {
        activity.lockPopup.dismiss();
        activity.lockFilter = position;
        // Index 0 means no lock filter, so the status is cleared to null and the header returns to
        // its default label.
        if (position != 0) {
            activity.binding.chooseLock.setText(activity.lockItems.get(position).getName());
            // Index 1 sends lock status "1" and index 2 sends "2"; a higher index leaves the
            // previous status on the request.
            switch (position) {
                case 1:
                    activity.roomRequest.setLockStatus("1");
                    break;
                case 2:
                    activity.roomRequest.setLockStatus("2");
                    break;
            }
            activity.pageNum = 1;
            activity.loadRooms();
        } else {
            activity.binding.chooseLock.setText("门锁");
            activity.roomRequest.setLockStatus(null);
            activity.pageNum = 1;
            activity.loadRooms();
        }
    }
}
