/*
 * Handles a tap in the floor column of the floor filter popup, where row 0 means the whole
 * building and row n maps to floor n-1 of that building. It closes the popup, writes the
 * highlighted building plus the tapped floor onto the shared room request, updates the header text
 * and reloads rooms from page one. Afterwards it stores both adapters' current selections as their
 * committed indexes.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 楼层名字的点击监听事件
 */
class ChooseRoomFloorItemListener implements AdapterView.OnItemClickListener {
    final ChooseRoomActivity activity;

    ChooseRoomFloorItemListener(ChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.floorPopup.dismiss();
        activity.floorAdapter.setSelectedPosition(position);
        activity.floorAdapter.notifyDataSetChanged();
        // The building comes from the building adapter's selected index, used as the index into
        // the buildings list and also stored as the request's building position.
        int buildPos = activity.buildAdapter.getSelectedIndex();
        activity.buildingFilter = activity.buildings.get(buildPos).getBuildName();
        if (position == 0) {
            activity.binding.chooseFloor.setText(activity.buildingFilter);
            activity.roomRequest.setBuildingId(activity.buildings.get(buildPos).getBuildId());
            activity.roomRequest.setBuildName(activity.buildings.get(buildPos).getBuildName());
            activity.roomRequest.setFloorId(null);
            activity.roomRequest.setFloorName(null);
            activity.roomRequest.setBuildPos(activity.buildAdapter.getSelectedIndex());
            activity.roomRequest.setFloorPos(0);
            activity.pageNum = 1;
            activity.loadRooms();
        } else {
            // For floor row 2 the name and id come from floor index 1 of the chosen building; the
            // header shows the building name followed directly by the floor name, with no
            // separator.
            activity.floorFilter = activity.buildings.get(buildPos).getFloorList().get(position - 1).getFloorName();
            activity.binding.chooseFloor.setText(activity.buildingFilter + activity.floorFilter);
            activity.roomRequest.setBuildingId(activity.buildings.get(buildPos).getBuildId());
            activity.roomRequest.setBuildName(activity.buildings.get(buildPos).getBuildName());
            activity.roomRequest.setFloorId(activity.buildings.get(buildPos).getFloorList().get(position - 1).getFloorId());
            activity.roomRequest.setFloorName(activity.buildings.get(buildPos).getFloorList().get(position - 1).getFloorName());
            activity.roomRequest.setBuildPos(activity.buildAdapter.getSelectedIndex());
            activity.roomRequest.setFloorPos(position);
            activity.pageNum = 1;
            activity.loadRooms();
        }
        // Once loadRooms has been called, both adapters record the current selections as applied,
        // so the popup reflects the active filter.
        activity.floorAdapter.setSecondaryPosition(activity.floorAdapter.getSelectedPosition());
        activity.buildAdapter.setPendingIndex(activity.buildAdapter.getSelectedIndex());
    }
}
